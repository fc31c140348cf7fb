/*
 * Loads indexX with the operand from fetchOperand, passes it to setZeroNegative and adds 2 cycles.
 */
package selvorio;

final class LoadXImmediate extends DualOperation {

	LoadXImmediate(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 3;
		this.extraCycles = 8;
	}

	@Override
	public void execute() {
		int value = cpu.fetchOperand();
		cpu.indexX = value;
		cpu.setZeroNegative(value);
		cpu.addCycles(2);
	}

	private Cpu2 cpu;
}
