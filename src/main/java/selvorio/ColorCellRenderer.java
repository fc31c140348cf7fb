/*
 * Renders palette table cells by painting them directly rather than using the default label
 * drawing. getTableCellRendererComponent stores the cell's ColorLabel and focus state in fields.
 * paintComponent then fills the cell, draws a grid-colored border when the cell has focus, and
 * centers the label text. One renderer serves every cell, so the fields hold only the most recent
 * cell. paintComponent depends on a preceding getTableCellRendererComponent call, since cell and
 * selected start out null.
 */
package selvorio;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

final class ColorCellRenderer extends DefaultTableCellRenderer {
	
	ColorCellRenderer(PalettePanel table) {
		this.table = table;
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		
		// A value that is not a ColorLabel gets a plain label with index 0, so it paints black on
		// white.
		if (value instanceof ColorLabel) {
			cell = (ColorLabel)value;
		} else {
			cell = new ColorLabel();
			cell.index = 0;
			cell.label = value.toString();
		}
		
		Boolean.valueOf(isSelected);
		// selected records focus rather than selection and controls the grid-colored border.
		this.selected = hasFocus;
		
		// The superclass returns this renderer itself, so Swing later calls paintComponent below
		// with the fields just set.
		return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}

	@Override
	public final void paintComponent(Graphics g) {
		
		Color background;
		Color foreground;
		
		// Index 1 paints the cell's own color with a derived foreground; any other index paints
		// black on white.
		switch (cell.index) {
		case 1:
			background = cell.color;
			// The foreground mixes the cell color with its own shade, with 0.96 as the blend
			// weight.
			foreground = HexFormat.blend(cell.color, HexFormat.shade(cell.color), 0.96F);
			break;
		default:
			background = Color.WHITE;
			foreground = Color.BLACK;
		}
		
		g.setColor(background);
		g.fillRect(0, 0, getWidth(), getHeight());
		
		if (this.selected.booleanValue()) {
			g.setColor(table.getGridColor());
			g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		}
		
		g.setColor(foreground);
		
		FontMetrics fontMetrics = g.getFontMetrics();
		// The text is centered horizontally and top-aligned, because it is drawn at the font
		// ascent.
		g.drawString(cell.label, (getWidth() - fontMetrics.stringWidth(cell.label)) / 2, fontMetrics.getAscent());
		
	}

	private ColorLabel cell;
	private Boolean selected;
	private PalettePanel table;
}
