/*
 * Reads a 16-bit operand with readAbs16 and hands it to sbc16; construction sets cycles to 5.
 */
package selvorio;

final class StorageAccessor200 extends Operation
{
    private Cpu owner;
    
    private StorageAccessor200(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 5;
    }
    
    @Override
    public final void execute() {
        this.owner.sbc16(this.owner.readAbs16());
    }
    
    StorageAccessor200(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
