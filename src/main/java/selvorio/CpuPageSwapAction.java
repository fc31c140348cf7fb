package selvorio;

final class CpuPageSwapAction extends Operation {

    private Cpu cpu;

    private CpuPageSwapAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        // Swaps the current and pending modes. When the old mode was set, the indexes drop to 8
        // bits and SP 0x1FF3 becomes 0x1F3.
        boolean prevMode = cpu.emulationMode;
        cpu.emulationMode = cpu.pendingEmulationMode;
        cpu.pendingEmulationMode = prevMode;
        if (prevMode) {
            cpu.emulationFlag = true;
            cpu.stackPageFixed = true;
            cpu.yRegister &= 0xff;
            cpu.xRegister &= 0xff;
            cpu.stackPointer = 0x100 | (cpu.stackPointer & 0xff);
        }
        cpu.refreshMode();
        cpu.checkInterrupts();
    }

    CpuPageSwapAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
