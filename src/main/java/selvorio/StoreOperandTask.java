package selvorio;

/**
 * Passes the register's low byte to updateNmiLine, at a cost of 20 cycles.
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
		this.cpu.updateNmiLine(this.cpu.register & 255);
	}
}
