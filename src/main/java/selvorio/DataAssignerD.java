/*
 * Loads indexX with the next byte from fetchByte and updates the flags through setNZ8.
 */
package selvorio;

final class DataAssignerD extends Operation
{
    private Cpu owner;
    
    private DataAssignerD(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = -2;
    }
    
    @Override
    public final void execute() {
        // setNZ8 receives the assignment's result, which is the byte now held in indexX.
        this.owner.setNZ8(this.owner.indexX = this.owner.fetchByte());
    }
    
    DataAssignerD(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
