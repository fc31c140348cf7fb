/*
 * Passes the full, unmasked accumulator to storeDp16. Cycles are preset to 13.
 */
package selvorio;

final class StoreAccumulatorDirect16 extends Operation {
    private Cpu cpu;

    StoreAccumulatorDirect16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 13;
    }

    @Override
    public final void execute() {
        cpu.storeDp16(cpu.accumulator);
    }
}
