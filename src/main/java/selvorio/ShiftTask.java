package selvorio;

/**
 * Passes the register's low byte to applyRegisterByte, at a cost of 16 cycles.
 */
final class ShiftTask
extends Operation {

	private Cpu cpu;

	ShiftTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 16;
	}

	@Override
	public final void execute() {
		this.cpu.applyRegisterByte(this.cpu.register & 255);
	}
}
