/*
 * Writes zero through the core's storeAbsX16 routine and is charged six cycles.
 */
package selvorio;

final class ZeroWriteOp6 extends Operation {
    private Cpu core;

    ZeroWriteOp6(Cpu core) {
        this.core = core;
        cycles = 6;
    }

    @Override
    public final void execute() {
        core.storeAbsX16(0);
    }
}
