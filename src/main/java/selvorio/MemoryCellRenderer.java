/*
 * Paints one cell of a MemoryTable: getTableCellRendererComponent stores the cell's NamedCode and
 * focus flag, and paintComponent fills the cell in the colour pair its code picks, draws a
 * grid-coloured border on the focused cell and then the label. setFont caches the font metrics
 * that both painting and getPreferredSize need, so it must run before the first paint. The layout
 * and repaint overrides are empty, so the one shared instance can be stamped for every cell
 * without queuing work.
 */
package selvorio;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Table cell renderer reused for every cell; its colours come from the owning MemoryTable, chosen
 * by the entry code.
 */
final class MemoryCellRenderer extends JComponent implements TableCellRenderer {
    /**
     * The cell last handed in; paintComponent and getPreferredSize both read it, so each needs a
     * prior getTableCellRendererComponent call or value is null.
     */
    private NamedCode value;
    /**
     * Holds hasFocus from the last getTableCellRendererComponent call; paintComponent reads it to
     * decide on the border.
     */
    private Boolean selected;
    /**
     * charWidth, ascent and lineHeight are measured in setFont from the width of '0', the font
     * ascent and the line height.
     */
    private int charWidth;
    private int ascent;
    private int lineHeight;
    /**
     * The owning table, read for its colour fields and grid colour at paint time, so a colour
     * change shows on the next paint.
     */
    private MemoryTable palette;

    /**
     * The byte parameter is unused; the package constructor at the end delegates here with 0.
     */
    private MemoryCellRenderer(MemoryTable table, byte unused) {
        super();
        this.palette = table;
    }

    @Override
    public final Component getTableCellRendererComponent(final JTable table, final Object cellValue, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // Values that are not NamedCode are wrapped with code 1, so they paint in the secondary
        // colours. cellValue must be non-null, since toString is called on it.
        if(cellValue instanceof NamedCode) {
            this.value = (NamedCode)cellValue;
        }
        else { 
            this.value = new NamedCode(1, cellValue.toString());
        }

        Boolean.valueOf(isSelected);
        // The focus flag, not the selection flag, decides whether paintComponent draws the
        // grid-coloured border.
        this.selected = Boolean.valueOf(hasFocus);
        // Returns this same component for every cell; the table paints it at once, before the next
        // call replaces value.
        return ((Component)this);
    }

    @Override
    public final void paintComponent(final Graphics graphics) {
        Color foreground;
        Color background;
        // Code 0 selects the primary pair, 1 the secondary pair, and any other code the remaining
        // pair.
        switch(this.value.code) {
            case 0: {
                background = this.palette.primaryBackground;
                foreground = this.palette.primaryForeground;
                break;
            }
            case 1: {
                background = this.palette.secondaryBackground;
                foreground = this.palette.secondaryForeground;
                break;
            }
            default: {
                background = this.palette.otherBackground;
                foreground = this.palette.otherForeground;
            }
        }
 
        // The whole cell is filled first so the border and text are drawn over it.
        graphics.setColor(background);
        graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
        if(this.selected.booleanValue()) {
            graphics.setColor(this.palette.getGridColor());
            // One is taken off width and height because drawRect covers width + 1 pixels, which
            // keeps the right and bottom edges inside the cell.
            graphics.drawRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
        }

        if(this.value.name != "--" && this.value.name != "RR") {
            graphics.setColor(foreground);
        }
        else {
            // Placeholder labels are drawn in the foreground blended toward the background with
            // factor 0.6.
            graphics.setColor(HexFormat.blend(foreground, background, 0.6f));
        }

        // Labels of two or more characters start half a character in; shorter labels start a full
        // character in.
        if(this.value.name.length() >= 2) {
            // Drawn at y = ascent, so the baseline sits one ascent down and the glyph tops reach
            // the top of the cell.
            graphics.drawString(this.value.name, this.charWidth / 2, this.ascent);
            return;
        }

        // With charWidth 8, a one-character label starts at x = 8.
        graphics.drawString(this.value.name, this.charWidth, this.ascent);
    }

    /**
     * With an odd charWidth such as 7 the padding is (7 / 2) << 1 = 6, one pixel less than a
     * character, so "3F" gives 6 + 14 = 20.
     */
    @Override
    public final Dimension getPreferredSize() {
        // Width is one character of padding plus one character per label character; e.g. charWidth
        // 8 and label "3F" give 8 + 16 = 24.
        return new Dimension((this.charWidth / 2 << 1) + this.charWidth * this.value.name.length(), this.lineHeight);
    }

    /**
     * Layout and repaint requests are no-ops, because the renderer is only painted on behalf of
     * the table.
     */
    @Override
    public final void invalidate() {

    }

    @Override
    public final void validate() {

    }

    @Override
    public final void revalidate() {

    }

    @Override
    public final void repaint(final long time, final int x, final int y, final int width, final int height) {

    }

    @Override
    public final void repaint(final Rectangle rectangle) {

    }

    @Override
    public final void repaint() {

    }

    @Override
    public final void setFont(final Font font) {
        // charWidth, ascent and lineHeight stay zero until setFont runs, and both sizing and
        // painting depend on them.
        super.setFont(font);
        FontMetrics metrics = this.getFontMetrics(this.getFont());
        // In a monospaced font, such as the one MemoryTable passes, '0' has the same width as
        // every other character.
        this.charWidth = metrics.charWidth('0');
        this.ascent = metrics.getAscent();
        this.lineHeight = metrics.getHeight();
    }

    MemoryCellRenderer(final MemoryTable table) {
        this(table, ((byte)0));
    }
}
