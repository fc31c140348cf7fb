/*
 * Paints a component black through a Graphics2D captured at construction, so the component must
 * already have graphics. Each setter stores its option, sets dirty and repaints. The volatile
 * fields let other threads read the options. A WindowResizeListener is registered with this
 * renderer.
 */
package selvorio;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;

public final class VideoRenderer
{
  final Graphics2D graphics;
  final Component component;
  volatile float scale;
  volatile boolean smoothing;
  volatile boolean visible;
  volatile boolean dirty;

  public VideoRenderer(Component component)
  {
    this.component = component;
    component.setBackground(Color.BLACK);
    graphics = (Graphics2D)component.getGraphics();
    component.addComponentListener(new WindowResizeListener(this));
    // Each setter repaints, so the constructor clears the component three times.
    setSmoothing(true);
    setScale(1.0F);
    setVisible(true);
  }

  public final void setSmoothing(boolean smoothing)
  {
    this.smoothing = smoothing;
    dirty = true;
    redraw();
  }

  public final void setVisible(boolean visible)
  {
    this.visible = visible;
    dirty = true;
    redraw();
  }

  public final void setScale(float scale)
  {
    this.scale = scale;
    dirty = true;
    redraw();
  }

  public final void redraw()
  {
    graphics.setColor(Color.BLACK);
    // redraw only fills with black and leaves dirty set.
    graphics.fillRect(0, 0, component.getWidth(), component.getHeight());
  }
}
