/*
 * Builds and shows a frame with two pattern panels, fed from ppu nametables 0 and 1, stacked
 * vertically.
 */
package selvorio;

import javax.swing.BoxLayout;
import javax.swing.JFrame;

final class SpriteViewerOpener implements Runnable {
  private SpriteViewer debugger;

  SpriteViewerOpener(SpriteViewer debugger) {
    this.debugger = debugger;
  }

  public final void run() {
    SpriteViewer window = debugger;
    window.frame = new JFrame("Sprite table view");
    // The value 2 is JFrame's DISPOSE_ON_CLOSE, so closing disposes this frame only.
    window.frame.setDefaultCloseOperation(2);
    // The value 3 is BoxLayout.PAGE_AXIS, which stacks the panels top to bottom.
    window.frame.setLayout(new BoxLayout(window.frame.getContentPane(), 3));
    window.frame.add(new PatternPanel(window.emulator.ppu.getNametable(0)));
    window.frame.add(new PatternPanel(window.emulator.ppu.getNametable(1)));
    // Pack sizes the frame to its panels before it is shown.
    window.frame.pack();
    window.frame.setVisible(true);
  }
}
