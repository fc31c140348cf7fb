/*
 * Loads indexX, not the accumulator, from the readZeroPageY byte, sets zero/negative, and adds
 * four cycles.
 */
package selvorio;

final class LoadOperandF extends DualOperation {
	
	LoadOperandF(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 3;
		this.extraCycles = '\021';
	}

	@Override
	public void execute() {
		
		int updatedFlags = cpu.readZeroPageY();
		cpu.indexX = updatedFlags;
		cpu.setZeroNegative(updatedFlags);
		cpu.addCycles(4);
		
	}

	private Cpu2 cpu;

}
