/*
 * Copies the Cpu2 carry flag into a single bit of a byte. The bit is set when carry is true and
 * cleared when false, and the other bits keep their values.
 */
package selvorio;

final class StoreCarryToBit extends DualOperation {

	StoreCarryToBit(Cpu2 cpu) {
		this.cpu = cpu;
		this.cycles = 13;
		this.extraCycles = 7;
	}

	@Override
	public void execute() {
		// Bits 13-15 pick the bit and the low 13 bits give the address.
		int address = cpu.fetchAbsoluteAddress();
		// For example, 0xA123 shifted right by 13 gives 5, so the mask is 0x20, and the byte at
		// 0x0123 is updated.
		int mask = 1 << (address >> 13);
		address &= 0x1FFF;
		int value = cpu.readByte(address);
		cpu.writeByte(address, cpu.carry ? value | mask : value & ~mask);
		cpu.addCycles(6);
	}

	private Cpu2 cpu;
}
