/*
 * Passes the whole accumulator to the core's storeDpInd16 routine, and the operation is charged 16
 * cycles.
 */
package selvorio;

final class RegisterOp16 extends Operation {
    private Cpu core;

    RegisterOp16(Cpu core) {
        this.core = core;
        cycles = 16;
    }

    @Override
    public final void execute() {
        core.storeDpInd16(core.accumulator);
    }
}
