/*
 * Adds 3 cycles, then branches on bit 7 of a zero-page byte. extraCycles is written as the char
 * '\036', which is 30.
 */
package selvorio;

final class BranchIfBit7Clear extends DualOperation {
	
	BranchIfBit7Clear(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 31;
		this.extraCycles = '\036';
	}

	@Override
	public void execute() {
		cpu.addCycles(3);
		// True is passed when bit 7 is clear: 0x7F gives true and 0x80 gives false.
		cpu.branch((cpu.readZeroPage() & 0x80) == 0);
	}

	private Cpu2 cpu;

}
