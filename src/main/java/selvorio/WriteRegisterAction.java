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
        // Compares index X, not the accumulator, with the absolute operand.
        cpu.compare16(cpu.indexX, cpu.readAbs16());
    }

}
