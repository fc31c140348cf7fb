/*
 * Branches when the Cpu2 zero field is true, passing it directly to branch, at 31 cycles.
 */
package selvorio;

final class BranchIfZero extends DualOperation {
	
	BranchIfZero(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 31;
	}

	@Override
	public void execute() {
		// The stored flagValue is passed back unchanged; no cycles are added here.
		cpu.branch(cpu.zero);
	}

	private Cpu2 cpu;

}
