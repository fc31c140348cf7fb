/*
 * Reads a value with readAtY and the byte at the address from addressAtX, then combines them with
 * subtractWithCarry.
 */
package selvorio;

final class KtShiftAction extends DualOperation {

    private Cpu2 cpu;

    KtShiftAction(Cpu2 cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 20;
        extraCycles = 21;

    }

    @Override
    public final void execute() {
        int accumulator = cpu.readAtY();
        int address = cpu.addressAtX();

        int value = cpu.readByte(address);
        // The memory byte is the first argument and the Y-read value the second; the result goes
        // back to the same address, and five cycles are added.
        value = cpu.subtractWithCarry(value, accumulator);
        cpu.writeByte(address, value);

        cpu.addCycles(5);
    }

}
