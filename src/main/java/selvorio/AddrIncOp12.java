/*
 * Passes the whole accumulator to the core's storeLongX16 routine, and the operation is charged 12
 * cycles.
 */
package selvorio;

final class AddrIncOp12 extends Operation {
    private Cpu core;

    AddrIncOp12(Cpu core) {
        this.core = core;
        cycles = 12;
    }

    @Override
    public final void execute() {
        core.storeLongX16(core.accumulator);
    }
}
