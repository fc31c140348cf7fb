/*
 * Sets the Cpu2 carry to one bit of a byte, where both the byte and the bit come from a single
 * fetched absolute operand, then adds 4 cycles.
 */
package selvorio;

final class LoadCarryFromBit extends DualOperation
{
    private Cpu2 apu;
    
    LoadCarryFromBit(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 7;
        this.extraCycles = 13;
    }
    
    @Override
    public final void execute() {
        // Assigned inside the expression, so the one fetched operand feeds both the address mask
        // and the shift count.
        final int bitAddress;
        // The low 13 bits are the address and the bits above are the bit index. For example,
        // 0x4005 tests bit 2 of byte 0x0005.
        this.apu.carry = ((this.apu.readByte((bitAddress = this.apu.fetchAbsoluteAddress()) & 0x1FFF) & 1 << (bitAddress >> 13)) != 0x0);
        this.apu.addCycles(4);
    }
}
