/*
 * Sets stackPointer into page one from the accumulator's low byte, so 0x1234 gives 0x134.
 */
package selvorio;

final class LoadCounter extends Operation {
	
	LoadCounter(Cpu cpu) {
		this.cpu = cpu;
	}

	@Override
	public void execute() {
		cpu.stackPointer = 0x100 | (cpu.accumulator & 0xFF);
		cpu.idle();
	}

	private Cpu cpu;

}
