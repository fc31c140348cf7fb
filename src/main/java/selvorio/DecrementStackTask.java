package selvorio;

/**
 * Decrements only the low byte, wrapping 0 to 255, and keeps the high byte.
 */
final class DecrementStackTask
extends Operation {

	private Cpu cpu;

	DecrementStackTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 2;
	}

	@Override
	public final void execute() {
		int n;
		int n2 = this.cpu.register - 1 & 255;
		this.cpu.register = (n = this.cpu.register) & 65280 | n2;
		this.cpu.setZeroNegative(n2);
		this.cpu.finishInstruction();
	}
}
