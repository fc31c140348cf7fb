/*
 * A MemoryBus subclass that adds a periodIndex fixed at construction and a period that any caller
 * can replace through setPeriod.
 */
package selvorio;

/**
 * period starts at 8. periodIndex is fixed at construction.
 */
abstract class RomBank
extends MemoryBus {

	protected final int periodIndex;
	protected int period;

	public RomBank(int n, int n2) {
		super(n);
		this.periodIndex = n2;
		this.period = 8;
	}

	public final void setPeriod(int n) {
		this.period = n;
	}
}
