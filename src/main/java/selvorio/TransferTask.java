package selvorio;

/**
 * Loads the abs,Y byte into X and sets the zero and negative flags from it.
 */
final class TransferTask
extends Operation {

	private Cpu cpu;

	TransferTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 7;
	}

	@Override
	public final void execute() {
		int n2;
		this.cpu.indexX = n2 = this.cpu.readAbsY8();
		this.cpu.setNZ8(n2);
	}
}
