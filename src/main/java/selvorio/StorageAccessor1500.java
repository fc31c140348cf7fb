/*
 * Reads a 16-bit operand with readSr16 and hands it to sbc16; construction sets cycles to 24.
 */
package selvorio;

final class StorageAccessor1500 extends Operation
{
    private Cpu owner;
    
    private StorageAccessor1500(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 24;
    }
    
    @Override
    public final void execute() {
        this.owner.sbc16(this.owner.readSr16());
    }
    
    StorageAccessor1500(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
