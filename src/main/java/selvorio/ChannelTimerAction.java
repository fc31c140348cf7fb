/*
 * Stores the accumulator at the address returned by fetchAbsoluteAddress, then adds five cycles.
 * The accumulator is read before the address is fetched.
 */
package selvorio;

final class ChannelTimerAction extends DualOperation {

    private Cpu2 apu;

    private ChannelTimerAction(Cpu2 apu, byte unused) {
        super();
        this.apu = apu;

        this.cycles = 9;
        this.extraCycles = 2;
    }

    @Override
    public final void execute() {
        int value = apu.accumulator;
        apu.writeByte(apu.fetchAbsoluteAddress(), value);
        apu.addCycles(5);
    }

    ChannelTimerAction(Cpu2 apu) {
        this(apu, (byte) 0);
    }
}
