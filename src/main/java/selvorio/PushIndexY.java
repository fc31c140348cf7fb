package selvorio;

final class PushIndexY extends Operation {
	
	PushIndexY(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 7;
	}

	@Override
	public void execute() {
		// indexRegister is pushed as is, with no eight-bit mask.
		int value = cpu.indexRegister;
		cpu.push(value);
	}

	private Cpu cpu;

}
