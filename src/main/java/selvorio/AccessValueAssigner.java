/*
 * Loads indexY with a byte from readAbs8 and updates the flags through setNZ8.
 */
package selvorio;

final class AccessValueAssigner extends Operation
{
    private Cpu owner;
    
    private AccessValueAssigner(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 5;
    }
    
    @Override
    public final void execute() {
        // setNZ8 receives the assignment's result, which is the byte now held in indexY.
        this.owner.setNZ8(this.owner.indexY = this.owner.readAbs8());
    }
    
    AccessValueAssigner(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
