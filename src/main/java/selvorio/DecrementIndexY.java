/*
 * Decrements indexY masked to eight bits, stores it, passes it to setZeroNegative and adds two
 * cycles to the count.
 */
package selvorio;

final class DecrementIndexY extends DualOperation {
	
	DecrementIndexY(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 4;
	}

	@Override
	public void execute() {
		
		// The value wraps at eight bits, so indexX 0x00 becomes 0xFF.
		int updatedFlags = (cpu.indexY - 1) & 0xFF;
		cpu.indexY = updatedFlags;
		cpu.setZeroNegative(updatedFlags);
		cpu.addCycles(2);
		
	}

	private Cpu2 cpu;

}
