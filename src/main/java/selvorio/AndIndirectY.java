/*
 * ANDs the accumulator with the value from Cpu2.readIndirectY, keeps the result there, sets zero
 * and negative flags from it and charges six cycles.
 */
package selvorio;

final class AndIndirectY extends DualOperation {
    private Cpu2 cpu;

    private AndIndirectY(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
        this.extraCycles = 18;
    }

    @Override
    public final void execute() {
        this.cpu.setZeroNegative(this.cpu.accumulator &= Cpu2.readIndirectY(this.cpu));
        this.cpu.addCycles(6);
    }

    AndIndirectY(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
