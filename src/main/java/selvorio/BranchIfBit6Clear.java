/*
 * Adds 3 cycles and branches when bit 6 (mask 64) of a zero-page byte is clear.
 */
package selvorio;

final class BranchIfBit6Clear extends DualOperation {

	BranchIfBit6Clear(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 31;
		this.extraCycles = 29;
	}

	@Override
	public void execute() {
		cpu.addCycles(3);
		cpu.branch((cpu.readZeroPage() & 64) == 0);
	}

	private Cpu2 cpu;
}
