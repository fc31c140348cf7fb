/*
 * Loads the accumulator from the readAbsoluteX byte and adds five cycles; updatedFlags holds the
 * loaded value, which is also used for zero/negative.
 */
package selvorio;

final class LoadOperandC extends DualOperation {
	
	LoadOperandC(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 2;
		this.extraCycles = '\013';
	}

	@Override
	public void execute() {
		
		int updatedFlags = cpu.readAbsoluteX();
		cpu.accumulator = updatedFlags;
		cpu.setZeroNegative(updatedFlags);
		cpu.addCycles(5);
		
	}

	private Cpu2 cpu;

}
