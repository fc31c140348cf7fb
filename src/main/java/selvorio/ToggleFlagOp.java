package selvorio;

final class ToggleFlagOp extends DualOperation {
    private Cpu2 cpu;

    ToggleFlagOp(Cpu2 c) {
        cpu = c;
        cycles = 7;
        extraCycles = 13;
    }

    @Override
    public final void execute() {
        int i = cpu.fetchAbsoluteAddress();
        // Low 13 bits hold the address, the top 3 bits select the bit
        cpu.carry = cpu.carry ^ ((cpu.readByte(i & 8191) & (1 << (i >> 13))) != 0);
        cpu.addCycles(5);
    }
}
