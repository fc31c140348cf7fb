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
        final int address = this.owner.operandAddress();
        final int value = Cpu.access$4600(this.owner, this.owner.readMemory(address));
        // One tick separates the read from the write back to the same address.
        this.owner.tick();
        this.owner.writeMemory(address, value);
    }
    
    RegisterSwapper(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
