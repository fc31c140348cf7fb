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
        int address = cpu.absoluteXAddress();
        // Shifts right in place at an absolute X address and idles before the write-back.
        int value = cpu.shiftRight(cpu.readAbsoluteX(address));
        cpu.idle();

        cpu.writeAbsoluteX(address, value);
    }

}
