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
        // The pop comes first; the latch gets the program counter minus one, so 0 gives 0xffff.
        cpu.setDataLatch((cpu.programCounter - 1) & 0xffff);
        cpu.pushStackByte(pulled);
        cpu.checkInterrupts();
        cpu.finishReturn();
    }

    CpuStackReturnAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
