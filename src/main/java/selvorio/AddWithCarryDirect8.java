/*
 * Calls the static Cpu.addWithCarry on the static readIndirectX operand and records 13 cycles; the
 * package constructor forwards to a private one that ignores its byte.
 */
package selvorio;

final class AddWithCarryDirect8 extends Operation {
    private Cpu cpu;

    private AddWithCarryDirect8(Cpu cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 13;
    }

    @Override
    public final void execute() {
        // Arithmetic and flags are handled in Cpu.addWithCarry; no ticks are added here.
        Cpu.addWithCarry(this.cpu, Cpu.readIndirectX(this.cpu));
    }

    AddWithCarryDirect8(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
