package selvorio;

final class PushLowByte extends Operation {
	
	PushLowByte(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 20;
	}

	@Override
	public void execute() {
		// indexY is stored without masking; no op table slot uses this class.
		int value = cpu.indexY;
		cpu.storeDpIndLongY16(value);
	}

	private Cpu cpu;

}
