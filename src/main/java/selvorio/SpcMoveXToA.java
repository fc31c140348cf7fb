/*
 * A Cpu2 transfer from X to the accumulator, preset to 2 cycles and 3 extra, which charges 2 more
 * when run.
 */
package selvorio;

final class SpcMoveXToA extends DualOperation {
    private Cpu2 cpu;

    SpcMoveXToA(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 3;
    }

    @Override
    public final void execute() {
        // Copies X into the accumulator and sets the zero/negative flags from it.
        cpu.setZeroNegative(cpu.accumulator = cpu.indexX);
        cpu.addCycles(2);
    }
}
