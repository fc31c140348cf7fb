/*
 * Sets cycles to 13 in an instance initializer, which runs before the constructor body. That
 * matches the other storeDp16 operations.
 */
package selvorio;

final class StoreZeroDirect16 extends Operation {

    private Cpu cpu;

    StoreZeroDirect16(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 13;
    }

    @Override
    public final void execute() {
        // Stores zero at the direct address.
        cpu.storeDp16(0);
    }

}
