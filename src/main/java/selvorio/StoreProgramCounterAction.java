package selvorio;

final class StoreProgramCounterAction extends Operation {

    private Cpu cpu;

    StoreProgramCounterAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 6;
    }

    @Override
    public final void execute() {
        // EORs the abs,X byte into the accumulator.
        cpu.eor8(cpu.readAbsX8());
    }

}
