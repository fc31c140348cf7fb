/*
 * Compares X with the next fetched operand byte through compare8 (mode code -2).
 */
package selvorio;

final class OverflowTask
extends Operation {

	private Cpu cpu;

	OverflowTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = -2;
	}

	@Override
	public final void execute() {
		this.cpu.compare8(this.cpu.indexX, this.cpu.fetchByte());
	}
}
