/*
 * Reads 16 bits at the addrAbs address through readDataAt16, applies lsr16, idles, then writes the
 * result back there.
 */
package selvorio;

final class RegisterSwapperE extends Operation
{
    private Cpu owner;
    
    private RegisterSwapperE(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 5;
    }
    
    @Override
    public final void execute() {
        // Computed once, so the read and the write use the same address.
        final int address = this.owner.addrAbs();
        final int value = this.owner.lsr16(this.owner.readDataAt16(address));
        this.owner.idle();
        this.owner.writeDataAt16(address, value);
    }
    
    RegisterSwapperE(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
