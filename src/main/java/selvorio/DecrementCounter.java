/*
 * Adds three cycles and moves programCounter back one, wrapping 0x0000 to 0xFFFF.
 */
package selvorio;

final class DecrementCounter extends DualOperation {
	
	DecrementCounter(Cpu2 cpu) {
		this.cpu = cpu;
	}

	@Override
	public void execute() {
		cpu.addCycles(3);
		
		int addres = cpu.programCounter;
		cpu.programCounter = (addres - 1) & 0xFFFF;
	}

	private Cpu2 cpu;

}
