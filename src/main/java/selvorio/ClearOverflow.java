/*
 * Resets the Cpu2 overflow and halfCarry fields together and adds 2 cycles.
 */
package selvorio;

final class ClearOverflow extends DualOperation {

	ClearOverflow(Cpu2 cpu) {
		this.cpu = cpu;
	}

	@Override
	public void execute() {
		// Clears half carry as well.
		cpu.overflow = false;
		cpu.halfCarry = false;
		cpu.addCycles(2);
	}

	private Cpu2 cpu;
}
