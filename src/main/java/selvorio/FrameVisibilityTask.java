/*
 * Runnable that calls setVisible on the host palette view's frame; visible is fixed to true in the
 * constructor, so each run shows the frame.
 */
package selvorio;

final class FrameVisibilityTask implements java.lang.Runnable {

    private PaletteView host;
    private boolean visible;

    FrameVisibilityTask(PaletteView jSmeDebugDialog) {
        this.host = jSmeDebugDialog;
        this.visible = true;
    }

    @Override
    public final void run() {
        host.frame.setVisible(visible);
    }

}
