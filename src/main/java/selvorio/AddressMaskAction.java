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
        int address = cpu.addrAbsX();
        // Shifts right in place at an absolute X address and idles before the write.
        int value = cpu.lsr16(cpu.readDataAt16(address));
        cpu.idle();

        cpu.writeDataAt16(address, value);
    }

}
