package selvorio;

final class OpcodeFetchTask extends Operation {
    private Cpu owner;

    private OpcodeFetchTask(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 6;
    }

    @Override
    public final void execute() {
        int address = Cpu.access$1700(this.owner);
        int value = Cpu.access$10000(this.owner, this.owner.readMemory(address));
        // The helper transforms the byte that was read; an idle cycle then comes before the
        // write-back to the same address.
        this.owner.idleCycle();
        this.owner.writeMemory(address, value);
    }

    OpcodeFetchTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
