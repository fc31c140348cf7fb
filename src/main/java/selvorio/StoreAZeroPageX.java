/*
 * Writes the accumulator to the address from fetchZeroPageXAddress. Presets are 16 cycles and 2
 * extra, plus 5 when run.
 */
package selvorio;

final class StoreAZeroPageX extends DualOperation {

	StoreAZeroPageX(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 16;
		this.extraCycles = 2;
	}

	@Override
	public void execute() {
		cpu.writeByte(cpu.fetchZeroPageXAddress(), cpu.accumulator);
		cpu.addCycles(5);
	}

	private Cpu2 cpu;
}
