package selvorio;

final class ApuSweepOp2 extends Operation {
    private Cpu apu;

    ApuSweepOp2(Cpu c) {
        apu = c;
        cycles = 25;
    }

    @Override
    public final void execute() {
        // ORs the stack-relative indirect Y operand into the accumulator; no cycles are added here.
        apu.ora8(apu.readSrIndY8());
    }
}
