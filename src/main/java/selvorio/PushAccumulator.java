package selvorio;

/**
 * Only the low eight bits of the accumulator are pushed; higher bits are dropped.
 */
final class PushAccumulator extends Operation {
	
	PushAccumulator(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 7;
	}

	@Override
	public void execute() {
		// Masking keeps the pushed value in 0..255, so 0x1AB pushes 0xAB.
		int value = cpu.accumulator & 0xFF;
		cpu.pushByte(value);
	}

	private Cpu cpu;

}
