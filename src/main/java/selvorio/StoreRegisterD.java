/*
 * Writes indexY to the fetchZeroPageXAddress address and adds five cycles, with no flag update
 * here.
 */
package selvorio;

final class StoreRegisterD extends DualOperation {
	
	StoreRegisterD(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 16;
		this.extraCycles = '\004';
	}

	@Override
	public void execute() {
		
		int value = cpu.indexY;
		int addres = cpu.fetchZeroPageXAddress();
		cpu.writeByte(addres, value);
		cpu.addCycles(5);
		
	}

	private Cpu2 cpu;

}
