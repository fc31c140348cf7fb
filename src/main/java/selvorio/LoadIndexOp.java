/*
 * Loads the next fetched operand into indexY, sets zero and negative flags from that value, and
 * adds two cycles.
 */
package selvorio;

final class LoadIndexOp extends DualOperation {
    private Cpu2 cpu;

    LoadIndexOp(Cpu2 c) {
        cpu = c;
        cycles = 4;
        extraCycles = 8;
    }

    @Override
    public final void execute() {
        cpu.setZeroNegative(cpu.indexY = cpu.fetchOperand());
        cpu.addCycles(2);
    }

}
