/*
 * Writes zero through the core's storeAbs16 routine and is charged five cycles.
 */
package selvorio;

final class ZeroWriteOp extends Operation {
    private Cpu core;

    ZeroWriteOp(Cpu core) {
        this.core = core;
        cycles = 5;
    }

    @Override
    public final void execute() {
        core.storeAbs16(0);
    }
}
