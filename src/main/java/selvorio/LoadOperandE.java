/*
 * Loads the accumulator from the readZeroPageX byte, sets zero/negative from that value, and adds
 * four cycles.
 */
package selvorio;

final class LoadOperandE extends DualOperation {
	
	LoadOperandE(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 2;
		this.extraCycles = '\020';
	}

	@Override
	public void execute() {
		
		int updatedFlags = cpu.readZeroPageX();
		cpu.accumulator = updatedFlags;
		cpu.setZeroNegative(updatedFlags);
		cpu.addCycles(4);
		
	}

	private Cpu2 cpu;

}
