/*
 * Holds two value holders, the first being a joypad shift register, and turns both on or off
 * together through setFlag.
 */
package selvorio;

final class ChannelPair {

    public ValueHolder first;
    public ValueHolder second;

    public ChannelPair() {
        first = new JoypadShiftRegister();
        second = new ValueHolder();
    }

    public final void setEnabled(boolean enabled) {
        first.setFlag(enabled);
        second.setFlag(enabled);
    }
}
