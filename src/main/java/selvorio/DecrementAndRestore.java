/*
 * Decrements a direct-page byte, wrapping 0x00 to 0xFF, sets N/Z, and idles once before the
 * write-back.
 */
package selvorio;

final class DecrementAndRestore extends Operation {
	
	DecrementAndRestore(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 13;
	}

	@Override
	public void execute() {
		
		int addres = cpu.addrDp();
		int value = (cpu.readDirectAt8(addres) - 1) & 0xFF;
		cpu.setNZ8(value);
		cpu.idle();
		cpu.writeDirectAt8(addres, value);		
	}

	private Cpu cpu;

}
