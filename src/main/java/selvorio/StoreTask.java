package selvorio;

/**
 * Compares the accumulator low byte with the long byte (mode code 11).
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
		this.cpu.cmp8(this.cpu.readLong8());
	}
}
