/*
 * Inverts Cpu2's carry and adds 3 through addCycles; the cpu field is set only by the constructor.
 */
package selvorio;

final class ComplementCarry extends DualOperation {
	
	ComplementCarry(Cpu2 cpu) {
		this.cpu = cpu;
	}

	@Override
	public void execute() {
		// This inverts carryFlag; no other flag changes.
		cpu.carry = !cpu.carry;
		cpu.addCycles(3);
	}

	private Cpu2 cpu;

}
