/*
 * Copies one byte per run, from the source bank at X to the data bank at Y. It advances both
 * indexes and repeats by jumping back over its own three bytes while the accumulator counter
 * lasts.
 */
package selvorio;

final class BlockMoveOp extends Operation {
    private Cpu core;

    BlockMoveOp(Cpu core) {
        this.core = core;
        cycles = 26;
    }

    @Override
    public final void execute() {
        // The first operand byte picks the destination bank and the second picks the source bank.
        core.setDataBank(core.fetchByte());
        core.dataBankBus.writeRaw(core.indexY, core.bank(core.fetchByte()).readRaw(core.indexX));
        core.idleCycles(2);
        core.indexX = core.indexX + 1 & 0xff;
        core.indexY = core.indexY + 1 & 0xff;
        // step back onto this instruction until the counter runs out
        if (core.accumulator-- != 0) {
            core.jumpTo(core.programCounter - 3 & 0xffff);
        } else {
            // The counter was zero before the decrement, so the move ends. For example, a start
            // value of 2 gives three copies and leaves 0xffff.
            core.accumulator = 0xffff;
        }
    }
}
