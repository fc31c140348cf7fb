package selvorio;

/**
 * Stores the peeked value in operand and sets the zero and negative flags from it.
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
		this.cpu.operand = n2 = this.cpu.peek();
		this.cpu.setZeroNegative(n2);
	}
}
