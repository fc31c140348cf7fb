package selvorio;

final class OperandFetchTask extends Operation {
    private Cpu owner;

    private OperandFetchTask(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 6;
    }

    @Override
    public final void execute() {
        // Read-modify-write: the helper transforms the byte read, and an idle cycle comes before
        // the write-back to the same address.
        int address = Cpu.access$1700(this.owner);
        int value = Cpu.access$10300(this.owner, this.owner.readMemory(address));
        this.owner.idleCycle();
        this.owner.writeMemory(address, value);
    }

    OperandFetchTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
