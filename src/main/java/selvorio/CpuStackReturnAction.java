package selvorio;

final class CpuStackReturnAction extends Operation {

    private Cpu cpu;

    private CpuStackReturnAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 10;
    }

    @Override
    public final void execute() {
        int pulled = Cpu.popReturnAddress(cpu);
        // The target is read first; the push gets the program counter minus one, so 0 gives 0xffff.
        cpu.push16((cpu.programCounter - 1) & 0xffff);
        cpu.jumpTo(pulled);
        cpu.idle();
        cpu.incrementDepth();
    }

    CpuStackReturnAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
