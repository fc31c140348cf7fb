/*
 * Feeds the accumulator and the value from readAbsoluteX to subtractWithCarry and stores the
 * result in the accumulator. Presets are 2 cycles and 11 extra.
 */
package selvorio;

final class SubtractWithCarryAbsoluteX extends DualOperation {
	
	private Cpu2 cpu;
	
	SubtractWithCarryAbsoluteX(Cpu2 cpu) {
		this.cpu = cpu;
		cycles = 2;
		extraCycles = 11;
	}
	
	public final void execute() {
		// Merges the operand into p via combine, then charges 5 more cycles.
		this.cpu.accumulator = this.cpu.subtractWithCarry(this.cpu.accumulator, this.cpu.readAbsoluteX());
		this.cpu.addCycles(5);
	}
}
