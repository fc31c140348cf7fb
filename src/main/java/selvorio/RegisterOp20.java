/*
 * Passes the whole accumulator to the core's storeDpIndLongY16 routine, and the operation is
 * charged 20 cycles.
 */
package selvorio;

final class RegisterOp20 extends Operation {
    private Cpu core;

    RegisterOp20(Cpu core) {
        this.core = core;
        cycles = 20;
    }

    @Override
    public final void execute() {
        core.storeDpIndLongY16(core.accumulator);
    }
}
