package selvorio;

/**
 * Passes the value from popStack to loadOperand, at a cost of 16 cycles.
 */
final class PullRegisterTask
extends Operation {

	private Cpu cpu;

	PullRegisterTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 16;
	}

	@Override
	public final void execute() {
		this.cpu.loadOperand(this.cpu.popStack());
	}
}
