package selvorio;

import java.awt.Color;

import javax.swing.table.AbstractTableModel;

final class PaletteTableModel extends AbstractTableModel {

    private Ppu palette;

    /**
     * Filled at construction; UpdateMonitorThread keeps it current while the view is the status
     * window's modelHost.
     */
    int[] colors = new int[256];
    int entriesPerRow = 8;

    public PaletteTableModel(Ppu palette) {
        this.palette = palette;
        loadPalette();
    }

    @Override
    public final Class getColumnClass(int column) { return ColorLabel.class; }
    /**
     * Rounds up, so 256 entries at 8 per row give 32 rows.
     */
    @Override
    public final int getRowCount() { return (256 + entriesPerRow - 1) / (entriesPerRow); }
    @Override
    public final int getColumnCount() { return entriesPerRow + 1; }

    @Override
    public final Object getValueAt(int row, int column) {
        ColorLabel colorLabel = new ColorLabel();
        if (column == 0) {
            // First column shows the index of the row's first entry.
            colorLabel.index = 0;
            colorLabel.label = HexFormat.format(row * entriesPerRow);
        } else {
            // Column 0 holds the index, so column 1 is the row's first entry.
            int entry = row * entriesPerRow + column - 1;
            int value = colors[entry];
            colorLabel.index = 1;
            colorLabel.label = HexFormat.format(value, 4);
            colorLabel.color = new Color(Ppu.toRgb(value));
        }
        return colorLabel;
    }

    private void loadPalette() {
        for (int i = 0; i < 256; i++) colors[i] = colorAt(i);
    }

    // Each entry is two bytes, low byte first.
    final int colorAt(int entry) {
        // Entry 3 reads bytes 6 and 7, so bytes 0x1F and 0x00 give 0x001F.
        return palette.readColorTable(entry << 1) |
            palette.readColorTable((entry << 1) + 1) << 8;
    }
}
