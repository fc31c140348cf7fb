/*
 * Only spends one idle cycle; the constructor leaves the inherited cycles field untouched.
 */
package selvorio;

final class StateResetter extends Operation
{
    private Cpu owner;
    
    private StateResetter(final Cpu owner, byte b) {
        this.owner = owner;
    }
    
    @Override
    public final void execute() {
        this.owner.idle();
    }
    
    StateResetter(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
