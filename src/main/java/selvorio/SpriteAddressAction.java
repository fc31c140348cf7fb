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
        // Combines the accumulator with the absolute Y-indexed operand.
        cpu.combineWithAccumulator(cpu.absoluteYOperand());
    }

}
