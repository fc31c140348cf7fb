/*
 * Loads the accumulator from the readZeroPageIndirectY byte, sets zero/negative from that value,
 * and adds six cycles.
 */
package selvorio;

final class LoadOperandH extends DualOperation {
	
	LoadOperandH(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 2;
		this.extraCycles = '\023';
	}

	@Override
	public void execute() {
		
		int updatedFlags = cpu.readZeroPageIndirectY();
		cpu.accumulator = updatedFlags;
		cpu.setZeroNegative(updatedFlags);
		cpu.addCycles(6);
		
	}

	private Cpu2 cpu;

}
