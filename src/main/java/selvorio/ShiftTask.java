package selvorio;

/**
 * Stores the accumulator's low byte through (dp) (mode code 16).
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
		this.cpu.storeDpInd8(this.cpu.accumulator & 255);
	}
}
