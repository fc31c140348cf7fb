/*
 * Loads the accumulator from the readAbsoluteY byte, sets zero/negative from it, and adds five
 * cycles.
 */
package selvorio;

final class LoadOperandD extends DualOperation {
	
	LoadOperandD(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 2;
		this.extraCycles = '\n';
	}

	@Override
	public void execute() {
		
		int updatedFlags = cpu.readAbsoluteY();
		cpu.accumulator = updatedFlags;
		cpu.setZeroNegative(updatedFlags);
		cpu.addCycles(5);
		
	}

	private Cpu2 cpu;

}
