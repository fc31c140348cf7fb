/*
 * Increments indexX, wrapping 0xFF to 0x00, then sets N/Z and idles once.
 */
package selvorio;

final class IncrementCounter extends Operation {
	
	IncrementCounter(Cpu cpu) {
		this.cpu = cpu;
	}

	@Override
	public void execute() {
		cpu.setNZ8(cpu.indexX = (cpu.indexX + 1) & 0xFF);
		cpu.idle();
	}

	private Cpu cpu;

}
