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
        final int address = this.owner.pointerValue();
        final int value = Cpu.access$4600(this.owner, this.owner.readPointer(address));
        // The pointer is read once, so the tick separates read and write-back at one address.
        this.owner.tick();
        this.owner.writePointer(address, value);
    }
    
    RegisterSwapperE(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
