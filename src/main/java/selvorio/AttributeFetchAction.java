package selvorio;

final class AttributeFetchAction extends Operation {

    private Cpu cpu;

    AttributeFetchAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 19;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with the direct indirect Y operand.
        cpu.cmp16(cpu.readDpIndY16());
    }

}
