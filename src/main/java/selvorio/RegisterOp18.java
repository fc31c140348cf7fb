/*
 * Passes the whole accumulator to the core's storeDpXInd16 routine, and the operation is charged
 * 18 cycles.
 */
package selvorio;

final class RegisterOp18 extends Operation {
    private Cpu core;

    RegisterOp18(Cpu core) {
        this.core = core;
        cycles = 18;
    }

    @Override
    public final void execute() {
        core.storeDpXInd16(core.accumulator);
    }
}
