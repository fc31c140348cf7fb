package selvorio;

final class SpriteAddressAction extends Operation {

    private Cpu cpu;

    SpriteAddressAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 16;
    }

    @Override
    public final void execute() {
        // Subtracts the 16-bit (dp) operand from the accumulator with borrow.
        cpu.sbc16(cpu.readDpInd16());
    }

}
