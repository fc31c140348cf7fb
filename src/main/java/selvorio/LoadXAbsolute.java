/*
 * Loads indexX with the value from readAbsolute, passes it to setZeroNegative and adds 4 cycles.
 */
package selvorio;

final class LoadXAbsolute extends DualOperation {

	LoadXAbsolute(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 3;
		this.extraCycles = 9;
	}

	@Override
	public void execute() {
		int value = cpu.readAbsolute();
		cpu.indexX = value;
		cpu.setZeroNegative(value);
		cpu.addCycles(4);
	}

	private Cpu2 cpu;
}
