package selvorio;

final class ReturnFromSubroutine extends Operation {
    private Cpu cpu;

    private ReturnFromSubroutine(Cpu cpu, byte unused) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        this.cpu.tick(2);
        Cpu.prepareReturn(this.cpu);
        this.cpu.setProgramCounter(Cpu.popWord(this.cpu));
        // Resume address is the popped word plus one, so the increment must follow the pop.
        this.cpu.incrementProgramCounter();
    }

    ReturnFromSubroutine(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
