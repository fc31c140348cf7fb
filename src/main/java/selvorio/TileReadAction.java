package selvorio;

final class TileReadAction extends Operation {

    private Cpu cpu;

    TileReadAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 13;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with the direct operand.
        cpu.cmp16(cpu.readDp16());
    }

}
