package selvorio;

final class IncrementCounter extends Operation {
	
	IncrementCounter(Cpu cpu) {
		this.cpu = cpu;
	}

	@Override
	public void execute() {
		// counter wraps at eight bits, so 0xFF becomes 0x00, which is also the result value.
		cpu.setResultValue(cpu.counter = (cpu.counter + 1) & 0xFF);
		cpu.updateFlags();
	}

	private Cpu cpu;

}
