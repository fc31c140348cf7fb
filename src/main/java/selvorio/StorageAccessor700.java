/*
 * Reads a 16-bit operand with readDpIndY16 and hands it to sbc16; construction sets cycles to 19.
 */
package selvorio;

final class StorageAccessor700 extends Operation
{
    private Cpu owner;
    
    private StorageAccessor700(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 19;
    }
    
    @Override
    public final void execute() {
        this.owner.sbc16(this.owner.readDpIndY16());
    }
    
    StorageAccessor700(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
