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
        // Rotates the accumulator left through carry and spends one idle cycle.
        cpu.accumulator = cpu.rol16(cpu.accumulator);
        cpu.idle();
    }

}
