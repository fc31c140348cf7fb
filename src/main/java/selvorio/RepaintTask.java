/*
 * Wraps a single ControlWindow so that its updateControls and logState calls run together as one
 * Runnable, in that order.
 */
package selvorio;

/**
 * Runs on the Swing event thread after the console paused: refreshes the controls and logs the
 * current instruction.
 */
final class RepaintTask implements Runnable {

    private ControlWindow window;

    RepaintTask(ControlWindow window) {
        this.window = window;
    }

    @Override
    public final void run() {
        // A closed window has dropped its widgets.
        if (window.frame != null) {
            window.updateControls();
            window.logState();
        }
    }
}
