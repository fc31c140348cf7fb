package selvorio;

final class IncrementMemory extends Operation {
    private Cpu cpu;

    private IncrementMemory(Cpu cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 13;
    }

    @Override
    public final void execute() {
        int address = this.cpu.fetchAddress();
        // Incrementing 255 wraps to 0, so the zero flag gets set.
        int value = this.cpu.readMemory(address) + 1 & 0xFF;
        this.cpu.setZeroNegative(value);
        this.cpu.updateFlags();
        this.cpu.writeMemory(address, value);
    }

    IncrementMemory(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
