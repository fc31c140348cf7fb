/*
 * Copies the accumulator into the Y index without masking, sets the zero and negative flags from
 * it, and adds two cycles.
 */
package selvorio;

final class ChannelLoadAction extends DualOperation {

    private Cpu2 apu;

    private ChannelLoadAction(Cpu2 apu, byte unused) {
        super();
        this.apu = apu;

        this.cycles = 4;
        this.extraCycles = 2;
    }

    @Override
    public final void execute() {
        int value = apu.accumulator;
        apu.indexY = value;
        apu.setZeroNegative(value);
        apu.addCycles(2);
    }

    ChannelLoadAction(Cpu2 apu) {
        this(apu, (byte) 0);
    }
}
