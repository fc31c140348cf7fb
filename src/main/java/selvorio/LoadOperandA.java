package selvorio;

final class LoadOperandA extends DualOperation {
	
	LoadOperandA(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 4;
		this.extraCycles = '\u000f';
	}

	@Override
	public void execute() {
		
		int value = cpu.readZeroPage();
		cpu.indexY = value;
		cpu.setZeroNegative(value);
		cpu.addCycles(3);
		
	}

	private Cpu2 cpu;

}
