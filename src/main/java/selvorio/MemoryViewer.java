/*
 * Shows one memory area at a time in a MemoryTable. A combo box picks which table model to build,
 * and a list of 64K banks narrows that model's address range. The constructor only queues
 * MemoryViewerInitTask on the Swing event thread; applyModel, itemStateChanged and valueChanged
 * use the component fields directly, so those must be filled before any event arrives.
 */
package selvorio;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class MemoryViewer implements ItemListener, ListSelectionListener {

    /**
     * Supplies the cpu, ppu, apu and ROM that each new model is built over.
     */
    Emulator emulator;
    JFrame frame;
    JPanel panel;
    JComboBox comboBox;
    JList list;
    JScrollPane listScroll;
    MemoryTable table;
    JScrollPane tableScroll;
    /**
     * The model last applied; valueChanged narrows its range.
     */
    MemoryTableModel model;

    /**
     * Components are built later on the Swing event thread, not inside this constructor.
     */
    public MemoryViewer(Emulator emulator) {
        this.emulator = emulator;
        SwingUtilities.invokeLater(new MemoryViewerInitTask(this));
    }

    /**
     * Models whose max index is 0x10000 or more get a list with one entry per 64K bank. All banks
     * start selected.
     */
    final void applyModel(MemoryTableModel model) {
        // Kept so that later bank selections narrow this model's range.
        this.model = model;
        table.setModel(model);
        int count;
        if ((count = model.maxIndex()) < 0x10000) {
            // For models under 64K the list is only hidden, so its old names stay until a larger
            // model replaces them.
            listScroll.setVisible(false);
        } else {
            int size;
            // The bank count is rounded up. For example, a max index of 0x2FFFF gives (0x2FFFF +
            // 0x10000) / 0x10000 = 3 banks.
            String[] names = new String[size = (count + 0x10000) / 0x10000];
            for (int i = 0; i < size; i++) {
                // Names are two hex digits from HexFormat.format, so bank 10 is "0A"; a 257th bank
                // would show three digits, "100".
                names[i] = HexFormat.format(i);
            }
            list.setListData(names);
            list.setSelectionInterval(0, size - 1);
            listScroll.setVisible(true);
        }
        listScroll.doLayout();
        // Caps the pane width at the list's laid-out width, so it must come after doLayout.
        listScroll.setMaximumSize(new Dimension(list.getBounds().width + 15, Integer.MAX_VALUE));
        // The parent is laid out again so the new maximum width of the list pane takes effect.
        listScroll.getParent().doLayout();
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // Swing also fires DESELECTED for the previous item. Only the new selection swaps the
        // model.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Each case number must match the entry order in the combo box.
            switch (comboBox.getSelectedIndex()) {

            case 0:
                // A fresh model is built on every selection, even when the same entry is chosen
                // again.
                applyModel(new BusTableModel(emulator.cpu));
                break;

            case 1:
                applyModel(new LowBusTableModel(emulator.cpu));
                break;

            case 2:
                applyModel(new WramTableModel(emulator.cpu));
                break;

            case 3:
                applyModel(new CartridgeRomTableModel(emulator.getRom()));
                break;

            case 4:
                applyModel(new VramTableModel(emulator.ppu));
                break;

            case 5:
                applyModel(new OamTableModel(emulator.ppu));
                break;

            case 6:
                applyModel(new CgramTableModel(emulator.ppu));
                break;

            case 7:
                applyModel(new ApuRamTableModel(emulator.apu));
                break;
            }
        }
    }

    @Override
    public final void valueChanged(ListSelectionEvent e) {
        // Converts the selected bank span to an address range. For example, banks 1 to 2 give
        // 0x10000 to 0x2FFFF.
        model.setRange(list.getMinSelectionIndex() << 16, (list.getMaxSelectionIndex() << 16) + 0xffff);
    }
}
