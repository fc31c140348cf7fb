package selvorio;

/**
 * Sets the label text of a status window.
 */
final class TextSetter implements Runnable {

  TextSetter(StatusWindow frame, String text) {
    this.frame = frame;
    this.text = text;
  }

  private String text;
  private StatusWindow frame;

  @Override
  public final void run() {
    // As a Runnable, the label changes on whichever thread runs it.
    frame.label.setText(text);
  }
}
