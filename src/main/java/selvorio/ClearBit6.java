/*
 * Clears bit 6 of a zero-page byte with mask ~64, so 0xFF becomes 0xBF, then adds 4 cycles.
 */
package selvorio;

final class ClearBit6 extends DualOperation {

	ClearBit6(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 29;
	}

	@Override
	public void execute() {
		int address = cpu.fetchZeroPageAddress();
		// Only bit 6 is cleared; no flags are set here.
		cpu.writeByte(address, cpu.readByte(address) & ~64);
		cpu.addCycles(4);
	}

	private Cpu2 cpu;
}
