/*
 * Loads indexX from the readZeroPage byte, sets zero/negative from it, and adds three cycles.
 */
package selvorio;

final class LoadOperandG extends DualOperation {
	
	LoadOperandG(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 3;
		this.extraCycles = '\017';
	}

	@Override
	public void execute() {
		
		int updatedFlags = cpu.readZeroPage();
		cpu.indexX = updatedFlags;
		cpu.setZeroNegative(updatedFlags);
		cpu.addCycles(3);
		
	}

	private Cpu2 cpu;

}
