/*
 * Pops a byte from the Cpu2 stack into index X and charges four cycles.
 */
package selvorio;

final class PopIndexX extends DualOperation {

	PopIndexX(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 3;
	}

	@Override
	public void execute() {
		// No flags change.
		cpu.indexX = cpu.popByte();
		cpu.addCycles(4);
	}

	private Cpu2 cpu;
}
