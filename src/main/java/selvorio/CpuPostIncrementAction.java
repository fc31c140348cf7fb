package selvorio;

final class CpuPostIncrementAction extends Operation {

    private Cpu cpu;

    private CpuPostIncrementAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 5;
    }

    @Override
    public final void execute() {
        int addr = cpu.addrAbs();
        // Wraps at 16 bits; the flags and the idle cycle come before the write-back.
        int value = (cpu.readDataAt16(addr) + 1) & 0xffff;
        cpu.setNZ16(value);
        cpu.idle();
        cpu.writeDataAt16(addr, value);
    }

    CpuPostIncrementAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
