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
        // Applies the accumulator operation to the direct indirect operand.
        cpu.ora16(cpu.readDpInd16());
    }

}
