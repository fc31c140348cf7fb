/*
 * Decrements the Y index of the shared Cpu2, adds two cycles, and passes whether the result is
 * nonzero to Cpu2.setChannelEnabled.
 */
package selvorio;

final class ChannelCounterAction extends DualOperation {

    private Cpu2 apu;

    private ChannelCounterAction(Cpu2 apu, byte unused) {
        super();
        this.apu = apu;

        this.cycles = 31;
        this.extraCycles = 4;
    }

    @Override
    public final void execute() {
        // Masked to 8 bits: 1 gives 0 and disables the channel, while 0 wraps to 255.
        int value = (apu.indexY - 1) & 0xff;
        apu.indexY = value;
        apu.addCycles(2);
        Cpu2.setChannelEnabled(apu, value != 0);
    }

    ChannelCounterAction(Cpu2 apu) {
        this(apu, (byte) 0);
    }
}
