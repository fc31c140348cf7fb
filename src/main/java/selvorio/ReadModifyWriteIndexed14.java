package selvorio;

final class ReadModifyWriteIndexed14 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 13;
    }

    ReadModifyWriteIndexed14(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        // The address is fetched once, so the shifted word returns to the same location.
        int address = cpu.directAddress();
        int value = (cpu.shiftLeft((cpu.readDirectWord(address))));
        cpu.idle();
        cpu.writeDirectWord(address, value);
    }
}
