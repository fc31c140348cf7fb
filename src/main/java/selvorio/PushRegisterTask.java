package selvorio;

/**
 * Compares the accumulator low byte with the [dp],Y byte (mode code 20).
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
		this.cpu.cmp8(this.cpu.readDpIndLongY8());
	}
}
