/*
 * Clears bit 4 of a zero-page byte read through the owner Cpu2, writes the byte back to the same
 * address and adds 4 cycles.
 */
package selvorio;

final class ClearFlagTask extends DualOperation {
    private Cpu2 owner;

    private ClearFlagTask(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 27;
    }

    @Override
    public final void execute() {
        int address = this.owner.fetchZeroPageAddress();
        // 0xFFFFFFEF keeps every bit except bit 4, so 0x3F becomes 0x2F.
        int value = this.owner.readByte(address) & 0xFFFFFFEF;
        this.owner.writeByte(address, value);
        this.owner.addCycles(4);
    }

    ClearFlagTask(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
