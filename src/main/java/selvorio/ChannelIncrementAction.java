/*
 * Increments the Y index of the shared Cpu2 with an 8-bit wrap, so 255 becomes 0. It then sets the
 * zero and negative flags from the result and adds two cycles.
 */
package selvorio;

final class ChannelIncrementAction extends DualOperation {

    private Cpu2 apu;

    private ChannelIncrementAction(Cpu2 apu, byte unused) {
        super();
        this.apu = apu;

        this.cycles = 4;
    }

    @Override
    public final void execute() {
        int value = (apu.indexY + 1) & 0xff;
        apu.indexY = value;
        apu.setZeroNegative(value);
        apu.addCycles(2);
    }

    ChannelIncrementAction(Cpu2 apu) {
        this(apu, (byte) 0);
    }
}
