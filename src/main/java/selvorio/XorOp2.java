/*
 * XORs the accumulator with the zero-page indirect Y byte, sets zero and negative flags from the
 * result, and adds six cycles.
 */
package selvorio;

final class XorOp2 extends DualOperation {
    private Cpu2 cpu;

    XorOp2(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 19;
    }

    @Override
    public final void execute() {
        cpu.setZeroNegative(cpu.accumulator ^= cpu.readZeroPageIndirectY());
        cpu.addCycles(6);
    }
}
