package selvorio;

final class ScanlineAction extends Operation {

    private Cpu cpu;

    ScanlineAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 11;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with the absolute long operand.
        cpu.cmp16(cpu.readLong16());
    }

}
