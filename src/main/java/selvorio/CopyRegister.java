/*
 * Copies indexY into the accumulator, sets zero/negative from it, and adds two cycles.
 */
package selvorio;

final class CopyRegister extends DualOperation {
	
	CopyRegister(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 2;
		this.extraCycles = '\004';
	}

	@Override
	public void execute() {
		
		int value = cpu.indexY;
		cpu.accumulator = value;
		cpu.setZeroNegative(value);
		cpu.addCycles(2);
		
	}

	private Cpu2 cpu;

}
