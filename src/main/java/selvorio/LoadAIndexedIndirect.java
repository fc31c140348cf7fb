/*
 * Loads the accumulator with the value from readZeroPageXIndirect, passes it to setZeroNegative
 * and adds 6 cycles through addCycles.
 */
package selvorio;

final class LoadAIndexedIndirect extends DualOperation {

	LoadAIndexedIndirect(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 2;
		this.extraCycles = 18;
	}

	@Override
	public void execute() {
		int value = cpu.readZeroPageXIndirect();
		cpu.accumulator = value;
		cpu.setZeroNegative(value);
		cpu.addCycles(6);
	}

	private Cpu2 cpu;
}
