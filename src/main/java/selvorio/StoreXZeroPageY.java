/*
 * Writes X to the address from fetchZeroPageYAddress. Presets are 17 cycles and 3 extra, plus 5
 * more when run.
 */
package selvorio;

final class StoreXZeroPageY extends DualOperation {

	StoreXZeroPageY(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 17;
		this.extraCycles = 3;
	}

	@Override
	public void execute() {
		cpu.writeByte(cpu.fetchZeroPageYAddress(), cpu.indexX);
		cpu.addCycles(5);
	}

	private Cpu2 cpu;
}
