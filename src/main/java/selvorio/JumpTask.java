/*
 * Subtracts the (dp,X) byte from the accumulator with borrow (mode code 18).
 */
package selvorio;

final class JumpTask
extends Operation {

	private Cpu cpu;

	JumpTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 18;
	}

	@Override
	public final void execute() {
		this.cpu.sbc8(this.cpu.readDpXInd8());
	}
}
