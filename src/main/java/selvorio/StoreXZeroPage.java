/*
 * Writes X to the address from fetchZeroPageAddress. Presets are 15 cycles and 3 extra, plus 4 at
 * run time.
 */
package selvorio;

final class StoreXZeroPage extends DualOperation {

	StoreXZeroPage(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 15;
		this.extraCycles = 3;
	}

	@Override
	public void execute() {
		cpu.writeByte(cpu.fetchZeroPageAddress(), cpu.indexX);
		cpu.addCycles(4);
	}

	private Cpu2 cpu;
}
