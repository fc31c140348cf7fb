package selvorio;

final class AddressLatchAction extends Operation {

    private Cpu cpu;

    AddressLatchAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 14;
    }

    @Override
    public final void execute() {
        // Applies the accumulator operation to the absolute X-indexed operand.
        cpu.operateOnAccumulator(cpu.absoluteXOperand());
    }

}
