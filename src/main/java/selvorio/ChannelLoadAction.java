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
        int value = apu.reloadValue;
        // The counter restarts from reloadValue; the same value is then written and the timer
        // advances 2.
        apu.counter = value;
        apu.writeValue(value);
        apu.advanceTimer(2);
    }

    ChannelLoadAction(Cpu2 apu) {
        this(apu, (byte) 0);
    }
}
