package selvorio;

final class DecrementStack extends DualOperation {
	
	DecrementStack(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 4;
	}

	@Override
	public void execute() {
		
		// The value wraps at eight bits, so indexX 0x00 becomes 0xFF.
		int updatedFlags = (cpu.indexX - 1) & 0xFF;
		cpu.indexX = updatedFlags;
		cpu.setNzFlags(updatedFlags);
		cpu.addCycles(2);
		
	}

	private Cpu2 cpu;

}
