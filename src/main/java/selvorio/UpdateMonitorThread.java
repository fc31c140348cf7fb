/*
 * Polls every 200 ms, copying current memory values and 256 palette colors into the cache arrays
 * of the owner's table models and posting a Swing refresh only when some entry changed. The loop
 * keeps running only while the owner's thread field refers to this thread, so replacing that field
 * ends it after the current sleep.
 */
package selvorio;

import javax.swing.SwingUtilities;

/**
 * Periodically refreshes the memory and palette views while it is the
 * owner's current update thread.
 */
final class UpdateMonitorThread extends Thread {

    private StatusWindow owner;
    private int ticks;

    private UpdateMonitorThread(final StatusWindow w, final byte b) {
        this.ticks = 0;
        this.owner = w;
    }

    @Override
    public final synchronized void run() {
        while (true) {
            if (this.owner.thread == Thread.currentThread()) {
                try {
                    // An interrupt only ends the sleep early; the ownership check that follows is
                    // what stops the loop.
                    Thread.sleep(200L);
                } catch (InterruptedException ex) {}
                if (this.owner.thread != Thread.currentThread()) {
                    break;
                }
                ++this.ticks;
                if (this.owner.selector != null && this.owner.selector.model != null && this.owner.selector.model.cacheLoaded) {
                    try {
                        final MemoryTableModel memoryTableModel = this.owner.selector.model;
                        boolean b = true;
                        for (int i = 0; i < memoryTableModel.cache.length; ++i) {
                            // Slot i mirrors the model value at cacheBase + i, e.g. with cacheBase
                            // 0x100, slot 2 holds the value at 0x102.
                            final int valueAt = memoryTableModel.valueAt(memoryTableModel.cacheBase + i);
                            if (memoryTableModel.cache[i] != valueAt) {
                                memoryTableModel.cache[i] = valueAt;
                                b = false;
                            }
                        }
                        if (!b) {
                            // The refresh is posted to the Swing event thread instead of run here,
                            // and is posted only when at least one slot changed.
                            SwingUtilities.invokeLater(new TableRefresher(memoryTableModel));
                        }
                    } catch (NullPointerException ex2) {}
                }
                if (this.owner.modelHost != null && this.owner.modelHost.tableModel != null && this.owner.modelHost.tableModel.palette != null) {
                    final PaletteTableModel palette = this.owner.modelHost.tableModel.palette;
                    try {
                        boolean b2 = true;
                        // colors needs at least 256 entries, because an index past its end throws
                        // an exception that the catch below does not handle.
                        for (int j = 0; j < 256; ++j) {
                            final int colorAt = palette.colorAt(j);
                            if (palette.colors[j] != colorAt) {
                                palette.colors[j] = colorAt;
                                b2 = false;
                            }
                        }
                        if (!b2) {
                            SwingUtilities.invokeLater(new TableRefreshTask(palette));
                        }
                    } catch (NullPointerException ex3) {}
                }
                // Reported once per pass from this polling thread, even when a scan ended early on
                // a caught NullPointerException.
                StatusWindow.updateTicks(this.owner, this.ticks);
            }
            else {
                break;
            }
        }
    }

    UpdateMonitorThread(final StatusWindow statusWindow) {
        this(statusWindow, (byte) 0);
    }
}
