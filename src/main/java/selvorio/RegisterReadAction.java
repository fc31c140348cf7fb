package selvorio;

final class RegisterReadAction extends Operation {

    private Cpu cpu;

    RegisterReadAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 16;
    }

    @Override
    public final void execute() {
        // Loads the accumulator low byte from the (dp) value.
        cpu.lda8(cpu.readDpInd8());
    }

}
