/*
 * Stores only the accumulator's low byte through the core's storeDp8 routine, charged at 13
 * cycles.
 */
package selvorio;

final class MaskOp13 extends Operation {
    private Cpu core;

    MaskOp13(Cpu core) {
        this.core = core;
        cycles = 13;
    }

    @Override
    public final void execute() {
        core.storeDp8(core.accumulator & 0xff);
    }
}
