/*
 * Writes the value from Cpu2.envelopeValue to the address returned by fetchZeroPageAddress, then
 * adds five cycles. The value is computed before the address is fetched.
 */
package selvorio;

final class ChannelEnvelopeAction extends DualOperation {

    private Cpu2 apu;

    private ChannelEnvelopeAction(Cpu2 apu, byte unused) {
        super();
        this.apu = apu;

        this.cycles = 15;
        this.extraCycles = 15;
    }

    @Override
    public final void execute() {
        int value = Cpu2.envelopeValue(apu);
        apu.writeByte(apu.fetchZeroPageAddress(), value);
        apu.addCycles(5);
    }

    ChannelEnvelopeAction(Cpu2 apu) {
        this(apu, (byte) 0);
    }
}
