/*
 * Fetches an operand before the zero-page address, in that order, then writes the operand to that
 * address and adds five cycles.
 */
package selvorio;

final class StoreRegisterOp extends DualOperation {
    private Cpu2 cpu;

    StoreRegisterOp(Cpu2 c) {
        cpu = c;
        cycles = 15;
        extraCycles = 8;
    }

    @Override
    public final void execute() {
        int reg = cpu.fetchOperand();
        cpu.writeByte(cpu.fetchZeroPageAddress(), reg);
        cpu.addCycles(5);
    }
}
