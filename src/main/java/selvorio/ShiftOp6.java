/*
 * Passes the whole accumulator to the core's storeAbsX16 routine, and the operation is charged 6
 * cycles.
 */
package selvorio;

final class ShiftOp6 extends Operation {
    private Cpu core;

    ShiftOp6(Cpu core) {
        this.core = core;
        cycles = 6;
    }

    @Override
    public final void execute() {
        core.storeAbsX16(core.accumulator);
    }
}
