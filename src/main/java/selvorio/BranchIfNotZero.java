/*
 * Passes the negated Cpu2 zero field to branch, at 31 cycles.
 */
package selvorio;

final class BranchIfNotZero extends DualOperation {

	BranchIfNotZero(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 31;
	}

	@Override
	public void execute() {
		// Branches when the zero flag is clear.
		cpu.branch(!cpu.zero);
	}

	private Cpu2 cpu;
}
