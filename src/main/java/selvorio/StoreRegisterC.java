/*
 * Reads indexX before fetching the operand, writes it to the fetchAbsoluteAddress address, and
 * adds five cycles.
 */
package selvorio;

final class StoreRegisterC extends DualOperation {
	
	StoreRegisterC(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 9;
		this.extraCycles = '\003';
	}

	@Override
	public void execute() {
		
		int value = cpu.indexX;
		int addres = cpu.fetchAbsoluteAddress();
		cpu.writeByte(addres, value);
		cpu.addCycles(5);
		
	}

	private Cpu2 cpu;

}
