package selvorio;

final class ReadIndexedLatch6 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 6;
    }

    ReadIndexedLatch6(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        // The address is taken once, so the rotated word is written back where it was read.
        int address = cpu.absoluteIndexedAddress();
        int value = cpu.rotateLeft((cpu.readIndexedWord(address)));
        cpu.idle();
        cpu.writeIndexedWord(address, value);
    }
}
