/*
 * Passes the full accumulator to storeLong16, and nothing else happens here. Cycles are preset to
 * 11.
 */
package selvorio;

final class StoreAccumulatorLong16 extends Operation {
    private Cpu cpu;

    StoreAccumulatorLong16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 11;
    }

    @Override
    public final void execute() {
        cpu.storeLong16(cpu.accumulator);
    }
}
