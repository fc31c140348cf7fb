/*
 * Increments the memory byte at an absolute address fetched from the instruction stream, updates
 * the zero and negative flags, and then adds five cycles.
 */
package selvorio;

final class IncrementOp extends DualOperation {
    private Cpu2 core;

    IncrementOp(Cpu2 core) {
        this.core = core;
        cycles = 9;
    }

    @Override
    public final void execute() {
        int addr = core.fetchAbsoluteAddress();
        // Masking wraps 0xff around to 0x00.
        int val = core.readByte(addr) + 1 & 0xff;
        core.writeByte(addr, val);
        core.setZeroNegative(val);
        core.addCycles(5);
    }
}
