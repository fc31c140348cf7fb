/*
 * Subtracts the (dp) byte from the accumulator with borrow (mode code 16).
 */
package selvorio;

final class LoadTask
extends Operation {

	private Cpu cpu;

	LoadTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 16;
	}

	@Override
	public final void execute() {
		this.cpu.sbc8(this.cpu.readDpInd8());
	}
}
