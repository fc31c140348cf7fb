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
        // Combines the accumulator with the direct Y-indexed operand.
        cpu.combineWithAccumulator(cpu.directYOperand());
    }

}
