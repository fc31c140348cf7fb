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

        // Masked to 16 bits, so 0xffff becomes 0. The bus update and interrupt check come before
        // the write.
        int value = (cpu.readByte(pointer) + 1) & 0xffff;
        cpu.setDataBus(value);
        cpu.checkInterrupts();
        cpu.writeByte(pointer, value);
    }

    CpuIncrementAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
