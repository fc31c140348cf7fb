package selvorio;

final class ApuLinearOp extends Operation {
    private Cpu apu;

    ApuLinearOp(Cpu c) {
        apu = c;
        cycles = 18;
    }

    @Override
    public final void execute() {
        // ANDs the direct-page-X operand into the accumulator; no cycles are added here.
        apu.and8(apu.readDpXInd8());
    }
}
