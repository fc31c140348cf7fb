package selvorio;

final class ReturnFromSubroutine extends Operation {
    private Cpu cpu;

    private ReturnFromSubroutine(Cpu cpu, byte unused) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        this.cpu.idleCycles(2);
        Cpu.prepareReturn(this.cpu);
        this.cpu.jumpTo(Cpu.popWord(this.cpu));
        // The popped word is the resume address itself; only the call depth changes after it.
        this.cpu.decrementDepth();
    }

    ReturnFromSubroutine(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
