/*
 * Calls the static Cpu.addWithCarry with the static readIndirectY operand and records eighteen
 * cycles; the package constructor forwards to a private one whose byte is never read.
 */
package selvorio;

final class AddWithCarryDirectXIndirect8 extends Operation {
    private Cpu cpu;

    private AddWithCarryDirectXIndirect8(Cpu cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 18;
    }

    @Override
    public final void execute() {
        // Arithmetic and flags are handled in Cpu.addWithCarry; no ticks are added here.
        Cpu.addWithCarry(this.cpu, Cpu.readIndirectY(this.cpu));
    }

    AddWithCarryDirectXIndirect8(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
