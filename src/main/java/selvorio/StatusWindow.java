/*
 * Shows a small status frame and starts a daemon UpdateMonitorThread at construction. updateTicks
 * formats frame-rate figures from App.instance.machine and hands the label change to a TextSetter
 * on the event thread.
 */
package selvorio;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Frame-rate window. Its UpdateMonitorThread also refreshes the memory and palette views named by
 * selector and modelHost every 200 ms, whether or not the frame is shown. Build it on the Swing
 * event thread.
 */
final class StatusWindow {

    JFrame frame;
    JLabel label;
    volatile MemoryViewer selector;
    volatile PaletteView modelHost;
    /** The running refresh thread; any other value ends it. */
    volatile Thread thread;

    StatusWindow() {
        frame = new JFrame("Status");
        // Closing only hides the frame, so it can be shown again without being rebuilt.
        frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        label = new JLabel(" ");
        label.setBorder(new EmptyBorder(8, 12, 8, 12));
        frame.add(label);
        frame.setSize(320, 80);
        thread = new UpdateMonitorThread(this);
        // Because the thread is a daemon, it never keeps the JVM running by itself.
        thread.setDaemon(true);
        thread.start();
    }

    /** Called by the refresh thread every 200 ms; the label changes every fifth tick. */
    static void updateTicks(StatusWindow window, int ticks) {
        App registry = App.instance;
        // Only multiples of 5 pass. With 200 ms ticks, ticks 5 and 10 pass, one second apart, and
        // ticks 6 through 9 return early. A null App.instance also returns, so early calls do
        // nothing.
        if (ticks % 5 != 0 || registry == null) {
            return;
        }
        Emulator machine = registry.machine;
        // The text is built on the calling thread, and only the label update is queued to the
        // event thread.
        SwingUtilities.invokeLater(new TextSetter(window, machine.getFps() + " fps, " + machine.getDrawnFrameRate() + " drawn/s, target " + machine.getFrameRate()));
    }
}
