/*
 * Loads indexY with the next byte from fetchByte and updates the flags through setNZ8.
 */
package selvorio;

final class DataAssignerE extends Operation
{
    private Cpu owner;
    
    private DataAssignerE(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = -2;
    }
    
    @Override
    public final void execute() {
        // setNZ8 receives the assignment's result, which is the byte now held in indexY.
        this.owner.setNZ8(this.owner.indexY = this.owner.fetchByte());
    }
    
    DataAssignerE(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
