package selvorio;

final class PatternWriteAction extends Operation {

    private Cpu cpu;

    PatternWriteAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 24;
    }

    @Override
    public final void execute() {
        // Clears the bits given by the stack-relative value.
        cpu.clearBits(cpu.stackRelativeValue());
    }

}
