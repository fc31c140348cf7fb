package selvorio;

final class AddWithCarryIndirectX extends Operation {
    private Cpu cpu;

    private AddWithCarryIndirectX(Cpu cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 13;
    }

    @Override
    public final void execute() {
        // Arithmetic and flags are handled in Cpu.addWithCarry; no ticks are added here.
        Cpu.addWithCarry(this.cpu, Cpu.readIndirectX(this.cpu));
    }

    AddWithCarryIndirectX(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
