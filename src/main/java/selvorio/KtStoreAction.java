/*
 * Writes the accumulator to the address from addressAtX, then adds four cycles on top of the
 * preset cycles and extraCycles.
 */
package selvorio;

final class KtStoreAction extends DualOperation {

    private Cpu2 cpu;

    KtStoreAction(Cpu2 cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 20;
        extraCycles = 2;

    }

    @Override
    public final void execute() {
        int value = cpu.accumulator;
        int address = cpu.addressAtX();

        cpu.writeByte(address, value);
        cpu.addCycles(4);
    }

}
