/*
 * Adds three cycles and moves the program counter back by one, so 0 wraps to 0xffff. The cycles
 * and extraCycles fields keep the superclass defaults.
 */
package selvorio;

final class ChannelSweepAction extends DualOperation {

    private Cpu2 apu;

    private ChannelSweepAction(Cpu2 apu, byte unused) {
        super();
        this.apu = apu;
    }

    @Override
    public final void execute() {
        apu.addCycles(3);
        apu.programCounter = (apu.programCounter - 1) & 0xffff;
    }

    ChannelSweepAction(Cpu2 apu) {
        this(apu, (byte) 0);
    }
}
