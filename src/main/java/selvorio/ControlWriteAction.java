package selvorio;

final class ControlWriteAction extends Operation {

    private Cpu cpu;

    ControlWriteAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 2;
    }

    @Override
    public final void execute() {
        // Shifts the accumulator left in place and spends one idle cycle.
        cpu.accumulator = cpu.shiftLeft(cpu.accumulator);
        cpu.idle();
    }

}
