/*
 * Stores the Emulator and queues a SpriteViewerOpener on the Swing event thread. The frame field
 * is not assigned in this constructor.
 */
package selvorio;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

final class SpriteViewer
{
    JFrame frame;
    Emulator emulator;
    
    public SpriteViewer(final Emulator emulator) {
        this.emulator = emulator;
        // The UI is built later on the Swing event thread, not during construction.
        SwingUtilities.invokeLater(new SpriteViewerOpener(this));
    }
}
