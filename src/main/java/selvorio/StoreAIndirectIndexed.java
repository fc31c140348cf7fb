/*
 * Writes the accumulator to the address from fetchZeroPageIndirectYAddress. Presets are 19 cycles
 * and 2 extra, plus 7 when run.
 */
package selvorio;

final class StoreAIndirectIndexed extends DualOperation {

	StoreAIndirectIndexed(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 19;
		this.extraCycles = 2;
	}

	@Override
	public void execute() {
		cpu.writeByte(cpu.fetchZeroPageIndirectYAddress(), cpu.accumulator);
		cpu.addCycles(7);
	}

	private Cpu2 cpu;
}
