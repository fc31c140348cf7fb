package selvorio;

final class TileAddressAction extends Operation {

    private Cpu cpu;

    TileAddressAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 24;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with the stack-relative operand.
        cpu.cmp16(cpu.readSr16());
    }

}
