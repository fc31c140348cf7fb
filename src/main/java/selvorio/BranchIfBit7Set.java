/*
 * Adds 3 cycles, then branches on bit 7 of a zero-page byte. The char '\036' assigned to
 * extraCycles has the value 30.
 */
package selvorio;

final class BranchIfBit7Set extends DualOperation {
	
	BranchIfBit7Set(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 31;
		this.extraCycles = '\036';
	}

	@Override
	public void execute() {
		cpu.addCycles(3);
		// True is passed when bit 7 is set: 0x80 gives true and 0x7F gives false.
		cpu.branch((cpu.readZeroPage() & 0x80) != 0);
	}

	private Cpu2 cpu;

}
