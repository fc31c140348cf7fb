/*
 * Passes the value from readDp16 to sbc16, so any accumulator or flag change happens there. Cycles
 * are preset to 13, and the private constructor ignores its byte.
 */
package selvorio;

final class SubtractWithCarryDirect16 extends Operation
{
    private Cpu owner;
    
    private SubtractWithCarryDirect16(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 13;
    }
    
    @Override
    public final void execute() {
        // Passes readOperand's value to access$3800; execute itself never ticks.
        this.owner.sbc16(this.owner.readDp16());
    }
    
    SubtractWithCarryDirect16(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
