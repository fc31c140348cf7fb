package selvorio;

final class SetCarryIfBitSet extends DualOperation {
    private Cpu2 cpu;

    private SetCarryIfBitSet(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 7;
        this.extraCycles = 13;
    }

    @Override
    public final void execute() {
        int address = this.cpu.fetchAbsoluteAddress();
        // the low 13 bits address the byte, the top 3 bits select the bit
        if ((this.cpu.readByte(address & 8191) & 1 << (address >> 13)) != 0) {
            // Carry is only set here, never cleared, so a clear bit leaves it unchanged.
            this.cpu.carry = true;
        }

        this.cpu.addCycles(5);
    }

    SetCarryIfBitSet(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
