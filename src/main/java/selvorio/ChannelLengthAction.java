/*
 * Loads the value from Cpu2.lengthValue into the Y index without masking it, sets the zero and
 * negative flags from it, and adds four cycles.
 */
package selvorio;

final class ChannelLengthAction extends DualOperation {

    private Cpu2 apu;

    private ChannelLengthAction(Cpu2 apu, byte unused) {
        super();
        this.apu = apu;

        this.cycles = 4;
        this.extraCycles = 16;
    }

    @Override
    public final void execute() {
        int value = Cpu2.lengthValue(apu);
        apu.indexY = value;
        apu.setZeroNegative(value);
        apu.addCycles(4);
    }

    ChannelLengthAction(Cpu2 apu) {
        this(apu, (byte) 0);
    }
}
