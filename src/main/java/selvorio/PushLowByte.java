package selvorio;

final class PushLowByte extends Operation {
	
	PushLowByte(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 20;
	}

	@Override
	public void execute() {
		// indexY is pushed without masking, at a cost of 20 cycles.
		int value = cpu.indexY;
		cpu.push(value);
	}

	private Cpu cpu;

}
