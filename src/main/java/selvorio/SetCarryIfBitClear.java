package selvorio;

final class SetCarryIfBitClear extends DualOperation {
    private Cpu2 cpu;

    private SetCarryIfBitClear(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 7;
        this.extraCycles = 14;
    }

    @Override
    public final void execute() {
        // Example: address 0x4005 tests bit 2 of byte 0x0005.
        int address = this.cpu.fetchAbsoluteAddress();
        // the low 13 bits address the byte, the top 3 bits select the bit
        if ((this.cpu.readByte(address & 8191) & 1 << (address >> 13)) == 0) {
            // Carry is only set here, never cleared, so a set bit leaves it unchanged.
            this.cpu.carry = true;
        }

        this.cpu.addCycles(5);
    }

    SetCarryIfBitClear(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
