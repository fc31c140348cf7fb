package selvorio;

/**
 * Passes stackAddress to setStackValue, at a cost of 20 cycles.
 */
final class PushRegisterTask
extends Operation {

	private Cpu cpu;

	PushRegisterTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 20;
	}

	@Override
	public final void execute() {
		this.cpu.setStackValue(this.cpu.stackAddress());
	}
}
