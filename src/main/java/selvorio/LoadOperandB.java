/*
 * Loads indexY from the readAbsolute byte, sets zero/negative from it, and adds four cycles.
 */
package selvorio;

final class LoadOperandB extends DualOperation {
	
	LoadOperandB(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 4;
		this.extraCycles = '\t';
	}

	@Override
	public void execute() {
		
		int value = cpu.readAbsolute();
		cpu.indexY = value;
		cpu.setZeroNegative(value);
		cpu.addCycles(4);
		
	}

	private Cpu2 cpu;

}
