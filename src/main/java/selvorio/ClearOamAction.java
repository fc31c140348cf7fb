package selvorio;

final class ClearOamAction extends Operation {

    private Cpu cpu;

    ClearOamAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 13;
    }

    @Override
    public final void execute() {
        // Stores zero at the direct address.
        cpu.storeDp16(0);
    }

}
