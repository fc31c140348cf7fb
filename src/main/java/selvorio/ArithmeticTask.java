/*
 * Branches when the zero test holds, passing isZero to branch (mode code 21).
 */
package selvorio;

final class ArithmeticTask
extends Operation {

	private Cpu cpu;

	ArithmeticTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 21;
	}

	@Override
	public final void execute() {
		this.cpu.branch(this.cpu.isZero());
	}
}
