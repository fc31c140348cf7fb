package selvorio;

/**
 * Modifies a byte at an absolute,X address in place. execute reads the byte through the owner Cpu
 * and passes it through rol8. It then makes one idle step before writing the new value back.
 */
final class AddressFetchTask2 extends Operation {
    private Cpu owner;

    private AddressFetchTask2(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 6;
    }

    @Override
    public final void execute() {
        int address = this.owner.addrAbsX();
        int value = this.owner.rol8(this.owner.readDataAt8(address));
        // The idle step falls between the read and the write.
        this.owner.idle();
        this.owner.writeDataAt8(address, value);
    }

    AddressFetchTask2(Cpu owner) {
        this(owner, (byte) 0);
    }
}
