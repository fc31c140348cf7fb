/*
 * Reads 16 bits at the addrDp address, applies lsr16, spends one idle cycle, then writes the
 * result back there.
 */
package selvorio;

final class RegisterSwapper extends Operation
{
    private Cpu owner;
    
    private RegisterSwapper(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 13;
    }
    
    @Override
    public final void execute() {
        // Computed once, so the read and the write use the same address.
        final int address = this.owner.addrDp();
        final int value = this.owner.lsr16(this.owner.readDirectAt16(address));
        this.owner.idle();
        this.owner.writeDirectAt16(address, value);
    }
    
    RegisterSwapper(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
