/*
 * Writes the accumulator to the address from fetchAbsoluteXAddress. Presets are 11 cycles and 2
 * extra, plus 6 at run time.
 */
package selvorio;

final class StoreAAbsoluteX extends DualOperation {

	StoreAAbsoluteX(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 11;
		this.extraCycles = 2;
	}

	@Override
	public void execute() {
		cpu.writeByte(cpu.fetchAbsoluteXAddress(), cpu.accumulator);
		cpu.addCycles(6);
	}

	private Cpu2 cpu;
}
