/*
 * Reads a zero-page operand, then replaces the byte at a fetched zero-page address with
 * subtractWithCarry of that byte and the operand, adding six cycles.
 */
package selvorio;

final class CpuOpIncMem extends DualOperation
{
    private Cpu2 apu;
    
    CpuOpIncMem(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 15;
        this.extraCycles = 15;
    }
    
    @Override
    public final void execute() {
        final int operand = this.apu.readZeroPage();
        final int fetchAddress = this.apu.fetchZeroPageAddress();
        this.apu.writeByte(fetchAddress, this.apu.subtractWithCarry(this.apu.readByte(fetchAddress), operand));
        this.apu.addCycles(6);
    }
}
