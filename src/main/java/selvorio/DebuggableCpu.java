/*
 * Halts a core's thread at chosen addresses until a debugger releases it. A subclass calls
 * checkBreak with each address, and a match blocks the thread in waitForResume on this object's
 * monitor. It stays blocked until setPaused(false), prepareStep, signalResume or removal of the
 * debugger sets resumeSignal and notifies. The debugger task is attached through App.instance on
 * the first pause, prepared before each wait and run after it.
 */
package selvorio;

/**
 * Debug control for a running core: breakpoints, a one-shot step target, pausing and per-step
 * logging.
 */
abstract class DebuggableCpu {

	volatile boolean paused;
	private volatile boolean resumeSignal;
	/**
	 * checkBreak copies this reference into a local, so replacing the array mid-scan cannot affect
	 * that scan.
	 */
	volatile int[] breakAddresses;
	private volatile int breakAddress;
	protected volatile DebugListener listener;
	protected volatile boolean active;
	private Task debugger;
	protected int depth;

	DebuggableCpu() {
		this.paused = false;
		this.resumeSignal = true;
		this.listener = null;
		this.active = false;
		this.debugger = null;
	}

	public String getTitle() {
		return null;
	}

	public RegisterEditor[] getRegisterEditors() {
		return null;
	}

	public FlagEditor[] getFlagEditors() {
		return null;
	}

	public String getDebugName() {
		return null;
	}

	public String getDebugDetail() {
		return null;
	}

	public int getDefaultValue() {
		return 0;
	}

	/**
	 * The result becomes breakAddress in prepareStep; the default zero sets no target, so a step
	 * then just resumes.
	 */
	protected int computeBreakValue() {
		return 0;
	}

	/**
	 * breakAddress is one-shot, and zero means there is no target.
	 */
	public final void prepareStep() {
		this.breakAddress = this.computeBreakValue();
		// The target is stored first so the updateActiveFlag call inside setPaused counts it,
		// keeping active true until the step lands.
		this.setPaused(false);
	}

	/**
	 * Unpausing must set resumeSignal before notify so that waitForResume's loop can exit.
	 */
	public final synchronized void setPaused(boolean bl) {
		this.paused = bl;
		this.updateActiveFlag();
		if (!this.paused) {
			this.resumeSignal = true;
			this.notify();
		}
	}

	/**
	 * Removing a paused thread's debugger resumes that thread, so it is not left waiting with
	 * nothing to wake it.
	 */
	public final synchronized void setDebugger(Task task) {
		if (task == this.debugger) {
			return;
		}
		// The core is removed from App.instance.emulators whenever an existing debugger is
		// replaced or cleared.
		if (this.debugger != null) {
			App.instance.emulators.remove(this);
		}
		this.debugger = task;
		if (this.paused) {
			if (this.debugger == null) {
				this.paused = false;
				this.updateActiveFlag();
				this.resumeSignal = true;
				this.notify();
				return;
			}
			// A new debugger on an already paused core is prepared here, since waitForResume
			// prepared only the earlier one.
			this.debugger.prepare();
		}
	}

	/**
	 * resumeSignal is cleared before waiting, unless the pause was lifted since checkBreak saw it.
	 * The loop re-checks it after every wake and ignores interrupts.
	 */
	private synchronized void waitForResume() {
		this.resumeSignal = !this.paused;
		if (this.debugger == null) {
			// setDebugger(null) during the wait can clear the field, hence the null check after
			// the loop.
			this.debugger = App.instance.attach(this);
		}
		this.debugger.prepare();
		while (!this.resumeSignal) {
			try {
				this.wait();
			} catch (InterruptedException interruptedException) {
				// keep waiting until resumed
			}
		}
		if (this.debugger != null) {
			this.debugger.run();
		}
	}

	public final synchronized void signalResume() {
		this.resumeSignal = true;
		this.notify();
	}

	/**
	 * A breakpoint match or the step target pauses here. Logging happens only after resuming.
	 */
	protected final void checkBreak(int n) {
		int[] nArray = this.breakAddresses;
		if (nArray != null) {
			int[] nArray2 = nArray;
			int n2 = nArray.length;
			int n3 = 0;
			while (n3 < n2) {
				if (nArray2[n3] == n) {
					this.paused = true;
				}
				++n3;
			}
		}
		// n != 0 keeps address zero from matching an unset target; a target of 0x8000 pauses once
		// when n is 0x8000, then is cleared.
		if (this.breakAddress == n && n != 0) {
			this.paused = true;
			this.breakAddress = 0;
		}
		if (this.paused) {
			this.waitForResume();
		}
		if (this.listener != null) {
			this.listener.log(this.getDebugName() + "  " + this.getDebugDetail());
		}
	}

	public final void setListener(DebugListener debugListener) {
		this.listener = debugListener;
		this.updateActiveFlag();
	}

	public final DebugListener getListener() {
		return this.listener;
	}

	final void updateActiveFlag() {
		// active is true whenever pausing, breakpoints, a step target or a listener could act.
		this.active = this.paused || this.breakAddresses != null || this.breakAddress != 0 || this.listener != null;
	}

	protected final void incrementDepth() {
		++this.depth;
		if (this.listener != null) {
			this.listener.log("");
		}
	}

	protected final void decrementDepth() {
		--this.depth;
		if (this.listener != null) {
			this.listener.log("");
		}
	}
}
