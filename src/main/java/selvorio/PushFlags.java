package selvorio;

final class PushFlags extends Operation {
	
	PushFlags(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 25;
	}

	@Override
	public void execute() {
		// Stores the accumulator (sr,S),Y; no op table slot uses it.
		int value = cpu.accumulator;
		cpu.storeSrIndY16(value);
	}

	private Cpu cpu;

}
