package selvorio;

final class TileWriteAction extends Operation {

    private Cpu cpu;

    TileWriteAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 13;
    }

    @Override
    public final void execute() {
        int address = cpu.directAddress();
        // Shifts left in place at a direct address; the idle falls between read and write.
        int value = cpu.shiftLeft(cpu.readDirect(address));
        cpu.idle();

        cpu.writeDirect(address, value);
    }

}
