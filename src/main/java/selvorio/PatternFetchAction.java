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
        int address = cpu.directAddress();
        // Rotates left in place with raw direct access and idles before the write.
        int value = cpu.rotateLeft(cpu.readDirectRaw(address));
        cpu.idle();

        cpu.writeDirectRaw(address, value);
    }

}
