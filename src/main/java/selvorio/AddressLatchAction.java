package selvorio;

final class AddressLatchAction extends Operation {

    private Cpu cpu;

    AddressLatchAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 14;
    }

    @Override
    public final void execute() {
        // Applies the accumulator operation to the direct X-indexed operand.
        cpu.ora16(cpu.readDpX16());
    }

}
