/*
 * Loads the accumulator with the operand from fetchOperand, passes it to setZeroNegative and adds
 * 2 cycles.
 */
package selvorio;

final class LoadAImmediate extends DualOperation {

	LoadAImmediate(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 2;
		this.extraCycles = 8;
	}

	@Override
	public void execute() {
		int value = cpu.fetchOperand();
		cpu.accumulator = value;
		cpu.setZeroNegative(value);
		cpu.addCycles(2);
	}

	private Cpu2 cpu;
}
