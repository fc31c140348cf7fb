/*
 * Flips one bit in the low 0x2000 bytes: the operand's bits above 12 pick the bit, and its low 13
 * bits pick the address.
 */
package selvorio;

final class ToggleBit extends DualOperation {
	
	ToggleBit(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 13;
	}

	@Override
	public void execute() {
		
		int addres = cpu.fetchAbsoluteAddress();
		// For example, 0x4123 flips bit 2 of the byte at 0x0123.
		int value = 1 << (addres >> 13);
		int addr = addres & 0x1FFF;
		cpu.writeByte(addr, cpu.readByte(addr) ^ value);
		cpu.addCycles(5);
		
	}

	private Cpu2 cpu;

}
