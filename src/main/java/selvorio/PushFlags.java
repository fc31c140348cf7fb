package selvorio;

final class PushFlags extends Operation {
	
	PushFlags(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 25;
	}

	@Override
	public void execute() {
		// The flags are packed into one value by toByte, then pushed.
		int value = cpu.toByte();
		cpu.push(value);
	}

	private Cpu cpu;

}
