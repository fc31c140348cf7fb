package selvorio;

final class CpuPageSwapAction extends Operation {

    private Cpu cpu;

    private CpuPageSwapAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        // Swaps carry and the emulation flag. When carry was set, the indexes drop to 8
        // bits and SP 0x1FF3 becomes 0x1F3.
        boolean prevMode = cpu.carry;
        cpu.carry = cpu.emulationMode;
        cpu.emulationMode = prevMode;
        if (prevMode) {
            cpu.shortAccumulator = true;
            cpu.shortIndex = true;
            cpu.indexY &= 0xff;
            cpu.indexX &= 0xff;
            cpu.stackPointer = 0x100 | (cpu.stackPointer & 0xff);
        }
        cpu.updateMode();
        cpu.idle();
    }

    CpuPageSwapAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
