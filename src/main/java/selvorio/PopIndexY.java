/*
 * Pops a byte from the Cpu2 stack into index Y and charges four cycles, with no flag setter
 * called.
 */
package selvorio;

final class PopIndexY extends DualOperation {
	
	PopIndexY(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 4;
	}

	@Override
	public void execute() {
		// One pulled stack value goes into indexX, and the flags are left unchanged.
		cpu.indexY = cpu.popByte();
		cpu.addCycles(4);
	}

	private Cpu2 cpu;

}
