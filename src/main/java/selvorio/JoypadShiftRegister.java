package selvorio;

/**
 * Reports held buttons as a 16-bit stream, one bit per getValue call. press ORs button bits into
 * both buttons and latch, while release clears only buttons. A false-to-true setFlag edge moves
 * latch into shiftValue and restarts latch from the buttons still held. getValue then shifts the
 * bits out from bit 15 downward. Every method is synchronized, so key events from another thread
 * never interleave with a read.
 */
final class JoypadShiftRegister extends ValueHolder {
    /**
     * Holds every bit pressed since the last rising edge, so a press released before that edge is
     * still reported once.
     */
    private int latch;
    private int buttons;
    private boolean strobe;
    private int shiftValue;
    private int shiftMask;

    @Override
    public final synchronized void setFlag(boolean state) {
        // Only a rising edge starts a new shift. Holding state true does not restart the shift.
        if(!this.strobe && state) {
            this.shiftValue = this.latch;
            this.latch = this.buttons;
            this.shiftMask = 32768;
        }
 
        this.strobe = state;
    }

    @Override
    public final synchronized int getValue() {
        int retVal;
        if(this.shiftMask != 0) {
            retVal = (this.shiftValue & this.shiftMask) != 0 ? 1 : 0;
            this.shiftMask >>= 1;
        }
        else {
            // After all 16 bits are read, every further read returns 1 until the next rising edge.
            retVal = 1;
        }

        return retVal;
    }

    public final synchronized void press(final int keys) {
        // keys & 0xFFF0 drops the low four bits of keys, so they never count as pressed.
        int effectiveKeys = this.buttons | keys & 0xFFF0;

        // Pressing one direction releases the opposite one
        if(!Options.allowOppositeDirections) {
            // Each mask is the complement of the paired bit. For example, -1025 is ~1024, so 2048
            // clears 1024.
            if((keys & 2048) != 0) {
                effectiveKeys &= -1025;
            }

            if((keys & 1024) != 0) {
                effectiveKeys &= -2049;
            }

            if((keys & 512) != 0) {
                effectiveKeys &= -257;
            }

            if((keys & 256) != 0) {
                effectiveKeys &= -513;
            }
        }

        // The opposite directions cleared above leave the latch as well.
        this.latch = this.latch & ~((this.buttons | keys & 0xFFF0) & ~effectiveKeys) | effectiveKeys;
        this.buttons = effectiveKeys;
    }

    public final synchronized void release(int keys) {
        // latch keeps these bits until the next rising edge of setFlag.
        this.buttons &= ~keys;
    }

}
