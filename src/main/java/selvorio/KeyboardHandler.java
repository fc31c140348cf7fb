/*
 * Forwards AWT key events to the first controller of the App's machine, but only when that
 * controller is a JoypadShiftRegister. App.joypadBits maps each event to button bits. A key press
 * ORs those bits in and a key release clears them. Controllers of any other type get no key input,
 * and keyTyped does nothing.
 */
package selvorio;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class KeyboardHandler implements KeyListener {
    private App screen;

    private KeyboardHandler(final App screen, final byte unused) {
        super();
        this.screen = screen;
    }

    @Override
    public final void keyTyped(final KeyEvent event) {

    }

    @Override
    public final void keyPressed(final KeyEvent event) {

        int keys;
        ValueHolder device;
        // Keys that map to no bits are skipped before the controller is looked up.
        if((keys = App.joypadBits(this.screen, event)) != 0 && (device = this.screen.machine.controllers.first) instanceof JoypadShiftRegister) {
            ((JoypadShiftRegister)device).press(keys);
        }

    }

    @Override
    public final void keyReleased(final KeyEvent event) {
        ValueHolder device;
        // There is no zero check here, but release(0) clears no bits.
        if((device = this.screen.machine.controllers.first) instanceof JoypadShiftRegister) {
            ((JoypadShiftRegister)device).release(App.joypadBits(this.screen, event));
        }
    }

    KeyboardHandler(final App screen) {
        this(screen, ((byte)0));
    }
}
