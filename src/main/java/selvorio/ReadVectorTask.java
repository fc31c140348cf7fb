package selvorio;

/**
 * Compares the accumulator low byte with the abs,Y byte (mode code 7).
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
		this.cpu.cmp8(this.cpu.readAbsY8());
	}
}
