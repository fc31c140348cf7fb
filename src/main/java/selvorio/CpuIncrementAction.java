package selvorio;

final class CpuIncrementAction extends Operation {

    private Cpu cpu;

    private CpuIncrementAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 14;
    }

    @Override
    public final void execute() {
        int pointer = Cpu.fetchPointer(cpu);

        // Masked to 16 bits, so 0xffff becomes 0. The flags and the idle cycle come before
        // the write.
        int value = (cpu.readDirectAt16(pointer) + 1) & 0xffff;
        cpu.setNZ16(value);
        cpu.idle();
        cpu.writeDirectAt16(pointer, value);
    }

    CpuIncrementAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
