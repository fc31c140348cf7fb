/*
 * Sets bit 7 of a zero-page byte on the Cpu2, so 0x01 becomes 0x81, then adds four cycles.
 */
package selvorio;

final class SetBit extends DualOperation {
	
	SetBit(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 30;
	}

	@Override
	public void execute() {
		
		int addres = cpu.fetchZeroPageAddress();
		int value = cpu.readByte(addres);
		value |= 0x80;
		cpu.writeByte(addres, value);
		cpu.addCycles(4);
		
	}

	private Cpu2 cpu;

}
