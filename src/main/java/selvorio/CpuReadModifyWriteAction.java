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
        // The same address is read and written; the value wraps at 16 bits and interrupts are
        // checked before the write.
        int value = (cpu.readDataByte(indr) + 1) & 0xffff;
        cpu.setDataBus(value);
        cpu.checkInterrupts();
        cpu.writeDataByte(indr, value);
    }

    CpuReadModifyWriteAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
