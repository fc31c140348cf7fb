package selvorio;

final class WriteRegisterAction extends Operation {

    private Cpu cpu;

    WriteRegisterAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 5;
    }

    @Override
    public final void execute() {
        // Compares index Y, not the accumulator, with the absolute operand.
        cpu.compare(cpu.indexY, cpu.absoluteOperand());
    }

}
