package selvorio;

/**
 * Only the low eight bits of the accumulator are stored; higher bits are dropped.
 */
final class PushAccumulator extends Operation {
	
	PushAccumulator(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 7;
	}

	@Override
	public void execute() {
		// Masking keeps the stored value in 0..255, so 0x1AB stores 0xAB.
		int value = cpu.accumulator & 0xFF;
		cpu.storeAbsY8(value);
	}

	private Cpu cpu;

}
