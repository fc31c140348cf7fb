package selvorio;

final class ReadModifyWriteIndexed6 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 6;
    }

    ReadModifyWriteIndexed6(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        // The address is computed once, so the shifted word goes back where it was read.
        int address = cpu.absoluteIndexedAddress();
        int value = (cpu.shiftLeft((cpu.readIndexedWord(address))));
        cpu.idle();
        cpu.writeIndexedWord(address, value);
    }
}
