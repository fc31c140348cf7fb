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
        int addr = cpu.fetchNextByte();
        // Wraps at 16 bits; the bus and interrupt check are updated before the write-back.
        int value = (cpu.readMemory(addr) + 1) & 0xffff;
        cpu.setDataBus(value);
        cpu.checkInterrupts();
        cpu.writeMemory(addr, value);
    }

    CpuPostIncrementAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
