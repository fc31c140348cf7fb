package selvorio;

final class AddressFetchTask2 extends Operation {
    private Cpu owner;

    private AddressFetchTask2(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 6;
    }

    @Override
    public final void execute() {
        // The address comes from the same helper as the other read-modify-write tasks; only the
        // transform helper differs.
        int address = Cpu.access$1700(this.owner);
        int value = Cpu.access$10200(this.owner, this.owner.readMemory(address));
        this.owner.idleCycle();
        this.owner.writeMemory(address, value);
    }

    AddressFetchTask2(Cpu owner) {
        this(owner, (byte) 0);
    }
}
