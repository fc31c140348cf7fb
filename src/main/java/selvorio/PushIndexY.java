package selvorio;

final class PushIndexY extends Operation {
	
	PushIndexY(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 7;
	}

	@Override
	public void execute() {
		// The accumulator is stored as is, with no eight-bit mask; no op table slot uses this class.
		int value = cpu.accumulator;
		cpu.storeAbsY16(value);
	}

	private Cpu cpu;

}
