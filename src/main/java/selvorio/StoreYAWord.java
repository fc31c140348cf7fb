/*
 * Writes the word from getYA through writeZeroPageWord. extraCycles uses the char literal '\005',
 * which has the value 5.
 */
package selvorio;

final class StoreYAWord extends DualOperation {
	
	StoreYAWord(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 15;
		this.extraCycles = '\005';
	}

	@Override
	public void execute() {
		// The status flags are rebuilt from the pauseIndexX result.
		cpu.writeZeroPageWord(cpu.getYA());
		cpu.addCycles(5);
	}

	private Cpu2 cpu;

}
