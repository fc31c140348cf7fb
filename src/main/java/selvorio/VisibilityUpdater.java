/*
 * Runnable that shows the viewer's frame when run; visible is fixed to true at construction.
 */
package selvorio;

final class VisibilityUpdater implements Runnable
{
  private MemoryViewer frame;
  private boolean visible;

  VisibilityUpdater(MemoryViewer frame)
  {
    this.frame = frame;
    visible = true;
  }

  @Override
  public final void run()
  {
    frame.frame.setVisible(visible);
  }
}
