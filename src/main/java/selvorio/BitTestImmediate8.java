/*
 * Fetches one operand byte and ANDs it with the accumulator to set the zero flag. For example,
 * accumulator 0x0F with operand 0xF0 sets zero, while 0x0F with 0x01 clears it.
 */
package selvorio;

final class BitTestImmediate8 extends Operation
{
    private Cpu cpu;
    
    BitTestImmediate8(final Cpu cpu) {
        this.cpu = cpu;
        // cycles is -1 here, unlike the other steps, which use positive counts.
        this.cycles = -1;
    }
    
    @Override
    public final void execute() {
        // The zero flag is set only when accumulator AND operand has no bits in common.
        this.cpu.setZeroFlag((this.cpu.accumulator & this.cpu.fetchByte()) == 0x0);
    }
}
