package selvorio;

/**
 * Modifies a byte at an absolute,X address in place. execute reads the byte through the owner Cpu
 * and passes it through lsr8. It then makes one idle step before writing the result back.
 */
final class OperandFetchTask extends Operation {
    private Cpu owner;

    private OperandFetchTask(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 6;
    }

    @Override
    public final void execute() {
        int address = this.owner.addrAbsX();
        int value = this.owner.lsr8(this.owner.readDataAt8(address));
        this.owner.idle();
        this.owner.writeDataAt8(address, value);
    }

    OperandFetchTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
