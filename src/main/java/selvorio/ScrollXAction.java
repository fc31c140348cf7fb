package selvorio;

final class ScrollXAction extends Operation {

    private Cpu cpu;

    ScrollXAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 8;
    }

    @Override
    public final void execute() {
        // Jumps to the target read through an absolute indirect pointer.
        cpu.jumpTo(cpu.readAbsIndirect());
    }

}
