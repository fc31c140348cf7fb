package selvorio;

final class BreakOperation extends DualOperation {
    private Cpu2 cpu;

    private BreakOperation(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        // Vector 0xFFDE is read first, then the return address and the status are pushed, in that
        // order.
        int target = this.cpu.readWord(65502);
        Cpu2.pushWord(this.cpu, this.cpu.programCounter);
        Cpu2.pushStatus(this.cpu);
        this.cpu.enterBreak();
        this.cpu.programCounter = target;
        this.cpu.addCycles(8);
    }

    BreakOperation(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
