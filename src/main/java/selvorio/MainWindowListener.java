/*
 * Drives the emulator's life from window events: the first opening attaches a renderer and starts
 * the app, closing stops and hides it, and the closed event ends the process.
 */
package selvorio;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

final class MainWindowListener implements WindowListener {
  private App window;

  MainWindowListener(App window) {
    this.window = window;
  }

  public final void windowDeactivated(WindowEvent windowevent) {
  }

  public final void windowActivated(WindowEvent windowevent) {
  }

  public final void windowDeiconified(WindowEvent windowevent) {
  }

  public final void windowIconified(WindowEvent windowevent) {
  }

  public final void windowClosing(WindowEvent windowevent) {
    // Stop and shutdown run before the frame is hidden, so the machine halts while the window
    // still exists.
    window.stop();
    window.shutdown();
    window.frame.setVisible(false);
  }

  public final void windowClosed(WindowEvent windowevent) {
    // Exits the JVM with status zero.
    System.exit(0);
  }

  public final void windowOpened(WindowEvent windowevent) {
    App debugger = window;

    // Attach the renderer and start only on the first opening
    if (!debugger.started) {
      debugger.started = true;
      debugger.machine.setRenderer(new VideoRenderer(debugger.screen));
      debugger.start();
    }

    // Runs on every opening, not only the first, so the machine resumes each time.
    debugger.machine.setPaused(false);
  }
}
