/*
 * Decrements a byte at a zero-page,X address in place. It writes the result back before setting
 * the zero and negative flags from it, then adds 5 cycles.
 */
package selvorio;

final class DecrementTask extends DualOperation {
    private Cpu2 owner;

    private DecrementTask(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 16;
    }

    @Override
    public final void execute() {
        int address = this.owner.fetchZeroPageXAddress();
        // This is (byte - 1) & 255, so 0 wraps to 255.
        int value = this.owner.readByte(address) - 1 & 255;
        this.owner.writeByte(address, value);
        this.owner.setZeroNegative(value);
        this.owner.addCycles(5);
    }

    DecrementTask(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
