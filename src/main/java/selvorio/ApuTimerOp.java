package selvorio;

final class ApuTimerOp extends Operation {
    private Cpu apu;

    ApuTimerOp(Cpu c) {
        apu = c;
        cycles = 16;
    }

    @Override
    public final void execute() {
        // XORs the accumulator with an absolute-X read; no cycles are added here.
        apu.xorAccumulator(apu.readAbsoluteX());
    }
}
