/*
 * Every 20 seconds, compares the session data with the owner's saved copy. When they differ, it
 * runs an EmulatorRunner on the Swing event thread. It loops only while the owner's watchdog field
 * still refers to this thread.
 */
package selvorio;

import javax.swing.SwingUtilities;

final class WatchdogThread
extends Thread {
   final App owner;
   
   WatchdogThread(final App owner) {
      this.owner = owner;
   }
   
   @Override
   public final void run() {
      while (this.owner.watchdog == this) {
         try {
            Thread.sleep(20000L);
         } catch (InterruptedException e) {
            ;
         }
         if (!Options.watchEnabled || this.owner.suspended) {
            continue;
         }
         // Checked again after sleeping, so a thread replaced during its sleep exits without
         // scanning.
         if (this.owner.watchdog != this) {
            break;
         }
         // find the first entry that differs from the saved copy
         int index;
         // savedData must be at least as long as session.data, or this scan indexes past its end.
         for (index = 0; index < this.owner.session.data.length && this.owner.session.data[index] == this.owner.savedData[index]; ++index) {
            ;
         }
         if (index >= this.owner.session.data.length) {
            continue;
         }
         try {
            // invokeAndWait blocks this thread until the runner finishes, and any failure is
            // ignored.
            SwingUtilities.invokeAndWait(new EmulatorRunner(this));
         } catch (Throwable e) {
            ;
         }
      }
   }
}
