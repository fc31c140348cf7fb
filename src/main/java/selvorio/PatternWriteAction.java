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
        // ANDs the accumulator low byte with the stack-relative value.
        cpu.and8(cpu.readSr8());
    }

}
