/*
 * Writes the accumulator to the address from fetchAbsoluteYAddress. Presets are 10 cycles and 2
 * extra, plus 6 at run time.
 */
package selvorio;

final class StoreAAbsoluteY extends DualOperation {

	StoreAAbsoluteY(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 10;
		this.extraCycles = 2;
	}

	@Override
	public void execute() {
		cpu.writeByte(cpu.fetchAbsoluteYAddress(), cpu.accumulator);
		cpu.addCycles(6);
	}

	private Cpu2 cpu;
}
