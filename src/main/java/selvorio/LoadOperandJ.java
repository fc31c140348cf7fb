/*
 * Loads the accumulator from the readZeroPage byte, sets zero/negative from it, and adds three
 * cycles.
 */
package selvorio;

final class LoadOperandJ extends DualOperation {
	
	LoadOperandJ(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 2;
		this.extraCycles = '\017';
	}

	@Override
	public void execute() {
		
		int value = cpu.readZeroPage();
		cpu.accumulator = value;
		cpu.setZeroNegative(value);
		cpu.addCycles(3);
		
	}

	private Cpu2 cpu;

}
