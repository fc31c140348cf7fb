package selvorio;

/**
 * Passes dynamicAddress's result to setStackValue, at a cost of 11 cycles.
 */
final class StoreTask
extends Operation {

	private Cpu cpu;

	StoreTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 11;
	}

	@Override
	public final void execute() {
		this.cpu.setStackValue(this.cpu.dynamicAddress());
	}
}
