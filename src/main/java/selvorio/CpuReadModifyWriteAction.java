package selvorio;

final class CpuReadModifyWriteAction extends Operation {

    private Cpu cpu;

    private CpuReadModifyWriteAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 6;
    }

    @Override
    public final void execute() {
        int indr = Cpu.fetchIndirectAddress(cpu);
        // The same address is read and written; the value wraps at 16 bits and an idle cycle
        // comes before the write.
        int value = (cpu.readDataAt16(indr) + 1) & 0xffff;
        cpu.setNZ16(value);
        cpu.idle();
        cpu.writeDataAt16(indr, value);
    }

    CpuReadModifyWriteAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
