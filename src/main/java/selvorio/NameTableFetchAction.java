package selvorio;

final class NameTableFetchAction extends Operation {

    private Cpu cpu;

    NameTableFetchAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 24;
    }

    @Override
    public final void execute() {
        int address = cpu.stackRelativeValue();
        // Passes the stack-relative value straight to setBits.
        cpu.setBits(address);
    }

}
