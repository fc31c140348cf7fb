package selvorio;

final class OamDataAction extends Operation {

    private Cpu cpu;

    OamDataAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 20;
    }

    @Override
    public final void execute() {
        // Combines the accumulator with the direct indirect long operand.
        cpu.sbc16(cpu.readDpIndLongY16());
    }

}
