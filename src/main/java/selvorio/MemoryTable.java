/*
 * Sets up a JTable for hex dumps. The constructor builds one shared MemoryCellRenderer, gives it a
 * 12-point monospaced font, sizes rows from that font and registers it for NamedCode cells, with
 * no header and no auto-resize. Every later model resizes the columns in character units, and each
 * paint first asks a MemoryTableModel to load just the visible rows.
 */
package selvorio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Hex-dump table: address, byte and text cells drawn by one MemoryCellRenderer in the colour pair
 * of the cell's code (0 address, 1 bytes, 2 text).
 */
final class MemoryTable extends JTable {

    /**
     * The six colours are package fields that the renderer reads on every paint, so a change here
     * shows on the next repaint.
     */
    Color primaryBackground = new Color(0xE4E4E4);
    Color primaryForeground = Color.BLACK;
    Color secondaryBackground = Color.WHITE;
    Color secondaryForeground = Color.BLACK;
    Color otherBackground = new Color(0xF4F4E8);
    Color otherForeground = new Color(0x404040);

    private MemoryCellRenderer renderer;
    /**
     * Width of '0' in the table font; sizeColumns multiplies character counts by it.
     */
    private int charWidth;

    MemoryTable() {
        Font font = new Font("Monospaced", Font.PLAIN, 12);
        renderer = new MemoryCellRenderer(this);
        // The renderer measures its font here; without it nothing is drawn.
        renderer.setFont(font);
        FontMetrics metrics = getFontMetrics(font);
        // Must be set before sizeColumns at the end of the constructor, which reads it.
        charWidth = metrics.charWidth('0');
        setRowHeight(metrics.getHeight());
        setDefaultRenderer(NamedCode.class, renderer);
        setAutoResizeMode(AUTO_RESIZE_OFF);
        setTableHeader(null);
        sizeColumns();
    }

    @Override
    public void setModel(TableModel model) {
        super.setModel(model);
        // JTable's constructor sets a model before the renderer exists.
        if (renderer != null) {
            sizeColumns();
        }
    }

    /** Address column 8 characters, byte columns 3, text column one per byte plus one. */
    private void sizeColumns() {
        int count = getColumnModel().getColumnCount();
        int width = 0;
        for (int i = 0; i < count; i++) {
            // With 18 columns (address, 16 bytes, text) the text column gets 17 characters; with
            // charWidth 7 the total is (8 + 16 * 3 + 17) * 7 = 511 pixels.
            int chars = i == 0 ? 8 : (i == count - 1 ? count - 1 : 3);
            getColumnModel().getColumn(i).setPreferredWidth(chars * charWidth);
            width += chars * charWidth;
        }
        // The viewport shows 24 rows; with a row height of 15 that is 360 pixels.
        setPreferredScrollableViewportSize(new Dimension(width, 24 * getRowHeight()));
    }

    /** Loads the visible rows into the model's cache, which the live refresh keeps up to date. */
    @Override
    protected void paintComponent(Graphics g) {
        if (getModel() instanceof MemoryTableModel) {
            Rectangle visible = getVisibleRect();
            int first = rowAtPoint(new Point(0, visible.y));
            // rowAtPoint gives -1 below the last row, as when the view is taller than the table.
            int last = rowAtPoint(new Point(0, visible.y + visible.height - 1));
            if (last < 0) {
                last = getRowCount() - 1;
            }
            ((MemoryTableModel) getModel()).loadRange(first, last);
        }
        // The visible range is loaded before super.paintComponent, so the renderer is handed
        // values already in the cache.
        super.paintComponent(g);
    }
}
