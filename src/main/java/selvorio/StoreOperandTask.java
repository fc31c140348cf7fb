package selvorio;

/**
 * Stores the accumulator's low byte through [dp],Y (mode code 20).
 */
final class StoreOperandTask
extends Operation {

	private Cpu cpu;

	StoreOperandTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 20;
	}

	@Override
	public final void execute() {
		this.cpu.storeDpIndLongY8(this.cpu.accumulator & 255);
	}
}
