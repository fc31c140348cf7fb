/*
 * Loads the accumulator from the readAbsolute byte, sets zero/negative from it, and adds four
 * cycles.
 */
package selvorio;

final class LoadOperandI extends DualOperation {
	
	LoadOperandI(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 2;
		this.extraCycles = '\t';
	}

	@Override
	public void execute() {
		
		int value = cpu.readAbsolute();
		cpu.accumulator = value;
		cpu.setZeroNegative(value);
		cpu.addCycles(4);
		
	}

	private Cpu2 cpu;

}
