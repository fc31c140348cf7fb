package selvorio;

final class ApuTimerOp extends Operation {
    private Cpu apu;

    ApuTimerOp(Cpu c) {
        apu = c;
        cycles = 16;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with a direct indirect read; no cycles are added here.
        apu.cmp8(apu.readDpInd8());
    }
}
