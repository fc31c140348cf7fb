/*
 * ANDs the accumulator with the value from Cpu2.readIndexedX, keeps the result there, sets zero
 * and negative flags from it and charges three cycles.
 */
package selvorio;

final class AndIndexedX extends DualOperation {
    private Cpu2 cpu;

    private AndIndexedX(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
        this.extraCycles = 20;
    }

    @Override
    public final void execute() {
        this.cpu.setZeroNegative(this.cpu.accumulator &= Cpu2.readIndexedX(this.cpu));
        this.cpu.addCycles(3);
    }

    AndIndexedX(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
