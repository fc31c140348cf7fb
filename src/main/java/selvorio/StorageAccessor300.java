/*
 * Reads a 16-bit operand with readLong16 and hands it to sbc16; construction sets cycles to 11.
 */
package selvorio;

final class StorageAccessor300 extends Operation
{
    private Cpu owner;
    
    private StorageAccessor300(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 11;
    }
    
    @Override
    public final void execute() {
        this.owner.sbc16(this.owner.readLong16());
    }
    
    StorageAccessor300(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
