/*
 * Passes branch whether the readZeroPageX byte differs from the accumulator, after adding four
 * cycles.
 */
package selvorio;

final class CompareOp extends DualOperation {
	
	CompareOp(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 31;
		this.extraCycles = '\020';
	}

	@Override
	public void execute() {
		cpu.addCycles(4);
		cpu.branch(cpu.readZeroPageX() != cpu.accumulator);
	}

	private Cpu2 cpu;

}
