/*
 * Passes the accumulator to storeLong8 with no masking in this class. Cycles are preset to 11.
 */
package selvorio;

final class StoreAccumulatorLong8 extends Operation {
    private Cpu cpu;

    StoreAccumulatorLong8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 11;
    }

    @Override
    public final void execute() {
        cpu.storeLong8(cpu.accumulator);
    }
}
