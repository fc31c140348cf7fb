/*
 * Runnable that builds and shows the palette window: it creates a frame and a PalettePanel over
 * the emulator's ppu, wraps the panel in a scroll pane, then packs and shows the frame.
 */
package selvorio;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

final class PaletteViewOpenTask implements java.lang.Runnable {

    private PaletteView host;

    PaletteViewOpenTask(PaletteView jSmeDebugDialog) {
        this.host = jSmeDebugDialog;
    }

    @Override
    public final void run() {
        // Each run replaces host.frame, tableModel and scrollPane with new instances.
        host.frame = new JFrame("Palette view");
        // Hiding on close keeps the frame object, which FrameVisibilityTask can show again.
        host.frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        host.tableModel = new PalettePanel(host.emulator.ppu);
        host.scrollPane = new JScrollPane(host.tableModel);
        host.frame.add(host.scrollPane);

        // Packing first sizes the frame to the scroll pane before it appears.
        host.frame.pack();
        host.frame.setVisible(true);
    }

}
