/*
 * Decimal-adjusts the accumulator after BCD addition using carry and halfCarry, then adds three
 * cycles.
 */
package selvorio;

final class DecimalAdjust extends DualOperation {
	
	DecimalAdjust(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 2;
	}

	@Override
	public void execute() {
		
		int value = cpu.accumulator;

		if (cpu.carry || value > 0x99) {
			value = value + 0x60;
			cpu.carry = true;
		}

		if (cpu.halfCarry || ((value & 0xF) > 0x9)) {
			value = value + 0x6;
		}

		// For example, 0x9A becomes 0xFA and then 0x100, is masked to 0x00, and carry is set.
		value = value & 0xFF;
		cpu.accumulator = (value);
		cpu.setZeroNegative(value);
		cpu.addCycles(3);
		
	}

	private Cpu2 cpu;

}
