/*
 * Multiplies Y by the accumulator, stores the product in the YA pair and charges nine cycles.
 */
package selvorio;

final class MultiplyYA extends DualOperation {

	MultiplyYA(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 5;
	}

	@Override
	public void execute() {
		// The 16-bit product goes to YA; the flags follow Y, its high byte.
		cpu.setYA(cpu.indexY * cpu.accumulator);
		cpu.setZeroNegative(cpu.indexY);
		cpu.addCycles(9);
	}

	private Cpu2 cpu;
}
