/*
 * Adds the stack-relative byte to the accumulator with carry (mode code 24).
 */
package selvorio;

final class BranchTask
extends Operation {

	private Cpu cpu;

	BranchTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 24;
	}

	@Override
	public final void execute() {
		this.cpu.adc8(this.cpu.readSr8());
	}
}
