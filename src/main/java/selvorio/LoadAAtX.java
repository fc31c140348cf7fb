/*
 * Loads the Cpu2 accumulator from readAtX, passes the value to setZeroNegative and adds 3 cycles.
 */
package selvorio;

final class LoadAAtX extends DualOperation {

	LoadAAtX(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 2;
		this.extraCycles = 20;
	}

	@Override
	public void execute() {
		int value = cpu.readAtX();
		cpu.accumulator = value;
		cpu.setZeroNegative(value);
		cpu.addCycles(3);
	}

	private Cpu2 cpu;
}
