/*
 * ORs the operand from readZeroPageIndirectY into the accumulator, sets zero and negative from the
 * result, and charges six cycles.
 */
package selvorio;

final class OrIndirectIndexed extends DualOperation {
    private Cpu2 cpu;

    private OrIndirectIndexed(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
        this.extraCycles = 19;
    }

    @Override
    public final void execute() {
        // setZeroNegative receives the value the compound assignment has just stored.
        this.cpu.setZeroNegative(this.cpu.accumulator |= this.cpu.readZeroPageIndirectY());
        this.cpu.addCycles(6);
    }

    OrIndirectIndexed(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
