package selvorio;

/**
 * Passes the value from peek to setStackValue, at a cost of 7 cycles.
 */
final class ReadVectorTask
extends Operation {

	private Cpu cpu;

	ReadVectorTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 7;
	}

	@Override
	public final void execute() {
		this.cpu.setStackValue(this.cpu.peek());
	}
}
