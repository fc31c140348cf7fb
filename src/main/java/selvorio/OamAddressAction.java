package selvorio;

final class OamAddressAction extends Operation {

    private Cpu cpu;

    OamAddressAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 14;
    }

    @Override
    public final void execute() {
        int address = cpu.addrDpX();
        // Shifts right in place at a direct X address and idles before the write-back.
        int value = cpu.lsr16(cpu.readDirectAt16(address));
        cpu.idle();

        cpu.writeDirectAt16(address, value);
    }

}
