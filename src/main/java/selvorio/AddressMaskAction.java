package selvorio;

final class AddressMaskAction extends Operation {

    private Cpu cpu;

    AddressMaskAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 6;
    }

    @Override
    public final void execute() {
        int address = cpu.directXAddress();
        // Shifts right in place at a direct X address and idles before the write.
        int value = cpu.shiftRight(cpu.readDirectX(address));
        cpu.idle();

        cpu.writeDirectX(address, value);
    }

}
