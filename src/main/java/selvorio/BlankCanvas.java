/*
 * An AWT canvas whose update and paint both do nothing, so repaints neither clear nor draw it.
 */
package selvorio;

import java.awt.Canvas;
import java.awt.Graphics;

final class BlankCanvas
extends Canvas {

	BlankCanvas() {
	}

	@Override
	public final void update(Graphics graphics) {
	}

	@Override
	public final void paint(Graphics graphics) {
	}
}
