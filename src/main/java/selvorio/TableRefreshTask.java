package selvorio;

/**
 * Tells the table model that its data changed.
 */
final class TableRefreshTask implements Runnable {

  TableRefreshTask(PaletteTableModel model) {
    this.model = model;
  }

  private PaletteTableModel model;

  @Override
  public final void run() {
    // As a Runnable, the change event fires on whichever thread runs it.
    model.fireTableDataChanged();
  }
}
