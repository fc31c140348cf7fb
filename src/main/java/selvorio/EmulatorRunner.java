package selvorio;

/**
 * Decrements the owner's depth once, logging an empty line if a listener is set.
 */
final class EmulatorRunner
implements Runnable {
	private WatchdogThread host;

	EmulatorRunner(WatchdogThread host) {
		this.host = host;
	}

	@Override
	public final void run() {
		host.owner.decrementDepth();
	}
}
