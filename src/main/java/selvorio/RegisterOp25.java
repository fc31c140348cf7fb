/*
 * Passes the whole accumulator to the core's storeSrIndY16 routine, and the operation is charged
 * 25 cycles.
 */
package selvorio;

final class RegisterOp25 extends Operation {
    private Cpu core;

    RegisterOp25(Cpu core) {
        this.core = core;
        cycles = 25;
    }

    @Override
    public final void execute() {
        core.storeSrIndY16(core.accumulator);
    }
}
