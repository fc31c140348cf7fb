package selvorio;

final class CpuReadBackAction extends Operation {

    private Cpu cpu;

    private CpuReadBackAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 4;
    }

    @Override
    public final void execute() {
        // The operand word is pushed as it is, with no further processing.
        cpu.push16(cpu.fetchWord());
    }

    CpuReadBackAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
