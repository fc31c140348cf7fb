/*
 * Fetches a zero-page address, writes its byte back with 0x20 ORed in, and charges four cycles.
 */
package selvorio;

final class SetBit5 extends DualOperation
{
    private Cpu2 apu;
    
    SetBit5(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 28;
    }
    
    @Override
    public final void execute() {
        final int absoluteAddress;
        // Sets bit 5 (0x20) of the byte in place; the other bits are kept and flags untouched.
        final int n = this.apu.readByte(absoluteAddress = this.apu.fetchZeroPageAddress()) | 0x20;
        // Example: 0x01 becomes 0x21. The write happens even when bit 5 was already set.
        this.apu.writeByte(absoluteAddress, n);
        this.apu.addCycles(4);
    }
}
