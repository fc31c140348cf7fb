/*
 * Writes Y to the address from fetchZeroPageAddress. Presets are 15 cycles and 4 extra, plus 4
 * when run.
 */
package selvorio;

final class StoreYZeroPage extends DualOperation {

	StoreYZeroPage(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 15;
		this.extraCycles = 4;
	}

	@Override
	public void execute() {
		cpu.writeByte(cpu.fetchZeroPageAddress(), cpu.indexY);
		cpu.addCycles(4);
	}

	private Cpu2 cpu;
}
