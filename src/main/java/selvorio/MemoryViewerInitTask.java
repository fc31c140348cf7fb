/*
 * Builds the memory viewer window: a combo box stacked above a list and a table that sit side by
 * side, each list or table in its own scroll pane. Every widget is stored in a field of the
 * MemoryViewer, and the viewer is registered as both the combo box's item listener and the list's
 * selection listener. The viewer's callbacks can therefore find these fields filled only after run
 * has finished. The first model is applied before pack, so the frame is sized with the bus view
 * already in place.
 */
package selvorio;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Builds the memory viewer on the Swing event thread and shows view 0.
 */
final class MemoryViewerInitTask implements Runnable {

    /**
     * The viewer whose fields this task fills; run reads it only through the local copy s.
     */
    private MemoryViewer selector;

    MemoryViewerInitTask(MemoryViewer selector) {
        this.selector = selector;
    }

    @Override
    public final void run() {
        MemoryViewer s = selector;
        s.frame = new JFrame("Memory");
        // Closing hides the frame instead of disposing it, so the widgets stored below stay usable
        // after the user closes the window.
        s.frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        // The order must match the cases in MemoryViewer.itemStateChanged.
        s.comboBox = new JComboBox(new String[] { "CPU bus", "CPU 0000-5FFF", "WRAM", "Cartridge ROM", "VRAM", "OAM", "CGRAM", "APU RAM" });
        s.comboBox.addItemListener(s);
        // Without a height cap the page-axis box gives the combo box half of any spare height.
        s.comboBox.setMaximumSize(new Dimension(Integer.MAX_VALUE, s.comboBox.getPreferredSize().height));
        s.list = new JList();
        // With single-interval selection, the listener only ever sees one contiguous run of rows.
        s.list.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        s.list.addListSelectionListener(s);
        s.listScroll = new JScrollPane(s.list);
        s.table = new MemoryTable();
        s.tableScroll = new JScrollPane(s.table);

        JPanel views = new JPanel();
        // The list and table share a row; the page-axis panel below puts the combo box above them.
        views.setLayout(new BoxLayout(views, BoxLayout.LINE_AXIS));
        views.add(s.listScroll);
        views.add(s.tableScroll);
        s.panel = new JPanel();
        s.panel.setLayout(new BoxLayout(s.panel, BoxLayout.PAGE_AXIS));
        s.panel.add(s.comboBox);
        s.panel.add(views);
        s.frame.add(s.panel);

        // Index 0 is selected already, so choosing it fires no event.
        s.applyModel(new BusTableModel(s.emulator.cpu));
        // pack sizes the frame from its contents' preferred sizes, so it has to come after every
        // widget is added and the model is applied.
        s.frame.pack();
        s.frame.setVisible(true);
    }
}
