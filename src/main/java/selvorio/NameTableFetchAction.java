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
        int address = cpu.readSr8();
        // Passes the stack-relative value straight to setBits.
        cpu.ora8(address);
    }

}
