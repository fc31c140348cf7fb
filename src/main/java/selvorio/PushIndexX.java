package selvorio;

final class PushIndexX extends Operation {
	
	PushIndexX(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 14;
	}

	@Override
	public void execute() {
		// indexX is stored without masking; no op table slot uses this class.
		int value = cpu.indexX;
		cpu.storeDpX16(value);
	}

	private Cpu cpu;

}
