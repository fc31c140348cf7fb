package selvorio;

final class SpriteWriteAction extends Operation {

    private Cpu cpu;

    SpriteWriteAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 7;
    }

    @Override
    public final void execute() {
        // Subtracts the 16-bit abs,Y operand from the accumulator with borrow.
        cpu.sbc16(cpu.readAbsY16());
    }

}
