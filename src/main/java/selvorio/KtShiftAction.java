package selvorio;

final class KtShiftAction extends DualOperation {

    private Cpu2 cpu;

    KtShiftAction(Cpu2 cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 20;
        extraCycles = 21;

    }

    @Override
    public final void execute() {
        int accumulator = cpu.getAccumulator();
        int address = cpu.effectiveAddress();

        // The shifted value goes back to the same address, then five more cycles are added.
        int value = cpu.readMemory(address);
        value = cpu.shift(value, accumulator);
        cpu.writeMemory(address, value);

        cpu.addCycles(5);
    }

}
