/*
 * Reads a 16-bit operand with readDpIndLong16 and hands it to sbc16; construction sets cycles to
 * 17.
 */
package selvorio;

final class StorageAccessor500 extends Operation
{
    private Cpu owner;
    
    private StorageAccessor500(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 17;
    }
    
    @Override
    public final void execute() {
        this.owner.sbc16(this.owner.readDpIndLong16());
    }
    
    StorageAccessor500(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
