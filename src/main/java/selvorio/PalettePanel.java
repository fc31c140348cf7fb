/*
 * A JTable bound to a PaletteTableModel built from the Ppu. It draws ColorLabel cells with a
 * ColorCellRenderer and shows no header row.
 */
package selvorio;

import java.awt.Dimension;

import javax.swing.JTable;

/**
 * The palette table: 32 rows of an index and 8 colour swatches.
 */
final class PalettePanel extends JTable {

    PaletteTableModel palette;

    PalettePanel(Ppu ppu) {
        palette = new PaletteTableModel(ppu);
        setModel(palette);
        setDefaultRenderer(ColorLabel.class, new ColorCellRenderer(this));
        setTableHeader(null);
        // Each row is six pixels taller than the font, so a 16-pixel font gives 22-pixel rows.
        setRowHeight(getFontMetrics(getFont()).getHeight() + 6);
        // Each column is given 48 pixels, and the preferred viewport height fits every row of the
        // model.
        setPreferredScrollableViewportSize(new Dimension(palette.getColumnCount() * 48, palette.getRowCount() * getRowHeight()));
    }
}
