package selvorio;

/**
 * Runs on the Swing event thread for ControlWindow.finish: refreshes the controls and logs the
 * current instruction.
 */
final class FinishTask implements Runnable {

    private ControlWindow window;

    FinishTask(ControlWindow window) {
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
