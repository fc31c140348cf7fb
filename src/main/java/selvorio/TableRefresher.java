package selvorio;

/**
 * Runnable that tells a memory table model its data has changed.
 */
final class TableRefresher implements Runnable {

	/**
	 * Abstract model for a memory table.
	 */
	private MemoryTableModel model;
	
	TableRefresher(MemoryTableModel m16t) {
		this.model = m16t;
	}

	/**
	 * Refreshes the whole table each time, because no row range is passed.
	 */
	public final void run() {
		/**
		 * Do table change.
		 */
		this.model.fireTableDataChanged();
	}
}
