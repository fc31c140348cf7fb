/*
 * Passes the whole accumulator to the core's storeAbsY16 routine, and the operation is charged 7
 * cycles.
 */
package selvorio;

final class RegisterOp7 extends Operation {
    private Cpu core;

    RegisterOp7(Cpu core) {
        this.core = core;
        cycles = 7;
    }

    @Override
    public final void execute() {
        core.storeAbsY16(core.accumulator);
    }
}
