/*
 * Spends one idle cycle, then pushes the dataBank byte with push8; construction sets cycles to 23.
 */
package selvorio;

final class ResetAndStoreJ extends Operation
{
    private Cpu owner;
    
    private ResetAndStoreJ(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 23;
    }
    
    @Override
    public final void execute() {
        // The idle cycle runs before dataBank is pushed.
        this.owner.idle();
        this.owner.push8(this.owner.dataBank);
    }
    
    ResetAndStoreJ(final Cpu cpu) {
        // Delegates to the private constructor with a zero byte.
        this(cpu, (byte) 0);
    }
}
