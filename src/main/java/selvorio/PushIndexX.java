package selvorio;

final class PushIndexX extends Operation {
	
	PushIndexX(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 14;
	}

	@Override
	public void execute() {
		// indexX is pushed without masking, unlike the accumulator push.
		int value = cpu.indexX;
		cpu.push(value);
	}

	private Cpu cpu;

}
