/*
 * Writes Y to the address from fetchAbsoluteAddress. Presets are 9 cycles and 4 extra, plus 5 at
 * run time.
 */
package selvorio;

final class StoreYAbsolute extends DualOperation {

	StoreYAbsolute(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 9;
		this.extraCycles = 4;
	}

	@Override
	public void execute() {
		cpu.writeByte(cpu.fetchAbsoluteAddress(), cpu.indexY);
		cpu.addCycles(5);
	}

	private Cpu2 cpu;
}
