package selvorio;

/**
 * Adds the (dp) byte to the accumulator with carry (mode code 16).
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
		this.cpu.adc8(this.cpu.readDpInd8());
	}
}
