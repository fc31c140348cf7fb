package selvorio;

/**
 * Writes the owner's battery RAM to its save file.
 */
final class EmulatorRunner
implements Runnable {
	private WatchdogThread host;

	EmulatorRunner(WatchdogThread host) {
		this.host = host;
	}

	@Override
	public final void run() {
		host.owner.saveBatteryRam();
	}
}
