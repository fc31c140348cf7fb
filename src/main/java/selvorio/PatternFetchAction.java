package selvorio;

final class PatternFetchAction extends Operation {

    private Cpu cpu;

    PatternFetchAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 13;
    }

    @Override
    public final void execute() {
        int address = cpu.addrDp();
        // Shifts left in place with direct access and idles before the write.
        int value = cpu.asl8(cpu.readDirectAt8(address));
        cpu.idle();

        cpu.writeDirectAt8(address, value);
    }

}
