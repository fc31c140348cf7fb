/*
 * ANDs the readZeroPageIndirectY operand into the accumulator, hands the new value to
 * setZeroNegative and charges six cycles; cycles 2 and extraCycles 19 are stored.
 */
package selvorio;

final class AndIndirectIndexed extends DualOperation {
    private Cpu2 cpu;

    private AndIndirectIndexed(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
        this.extraCycles = 19;
    }

    @Override
    public final void execute() {
        this.cpu.setZeroNegative(this.cpu.accumulator &= this.cpu.readZeroPageIndirectY());
        this.cpu.addCycles(6);
    }

    AndIndirectIndexed(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
