package selvorio;

final class ScrollAction extends Operation {

    private Cpu cpu;

    ScrollAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 17;
    }

    @Override
    public final void execute() {
        // Subtracts the [dp] byte from the accumulator with borrow.
        cpu.sbc8(cpu.readDpIndLong8());
    }

}
