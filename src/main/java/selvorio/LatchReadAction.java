package selvorio;

final class LatchReadAction extends Operation {

    private Cpu cpu;

    LatchReadAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 16;
    }

    @Override
    public final void execute() {
        // Applies the accumulator operation to the absolute Y-indexed operand.
        cpu.operateOnAccumulator(cpu.absoluteYOperand());
    }

}
