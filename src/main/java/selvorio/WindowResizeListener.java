/*
 * Sets the dirty flag of the given VideoRenderer whenever the watched component is moved or
 * resized. Hide and show events change nothing.
 */
package selvorio;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

final class WindowResizeListener implements ComponentListener {

    private VideoRenderer window;

    private WindowResizeListener(VideoRenderer window, byte unused) {
        this.window = window;
    }

    @Override
    public final void componentHidden(ComponentEvent event) {
    }

    @Override
    public final void componentMoved(ComponentEvent event) {
        // This listener only ever sets the flag to true and never clears it.
        window.dirty = true;
    }

    @Override
    public final void componentResized(ComponentEvent event) {
        window.dirty = true;
    }

    @Override
    public final void componentShown(ComponentEvent event) {
    }

    WindowResizeListener(VideoRenderer window) {
        this(window, (byte) 0);
    }
}
