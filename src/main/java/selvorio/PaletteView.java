/*
 * Holds the emulator and the palette window's Swing parts; the constructor only stores the
 * emulator and queues PaletteViewOpenTask on the Swing event thread.
 */
package selvorio;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

final class PaletteView {
    Emulator emulator;
    JFrame frame;
    PalettePanel tableModel;
    JScrollPane scrollPane;

    public PaletteView(Emulator emulator) {
        this.emulator = emulator;
        SwingUtilities.invokeLater(new PaletteViewOpenTask(this));
    }
}
