/*
 * Decrements only the accumulator's low byte and sets N and Z from it, then spends an idle step.
 */
package selvorio;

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
		// The high byte never borrows: 0x1200 becomes 0x12FF.
		int n2 = this.cpu.accumulator - 1 & 255;
		this.cpu.accumulator = (n = this.cpu.accumulator) & 65280 | n2;
		this.cpu.setNZ8(n2);
		this.cpu.idle();
	}
}
