package selvorio;

final class DecrementAndRestore extends Operation {
	
	DecrementAndRestore(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 13;
	}

	@Override
	public void execute() {
		
		int addres = cpu.fetchAddress();
		// The value wraps, so 0x00 becomes 0xFF; the flags are set before the write.
		int value = (cpu.readByte(addres) - 1) & 0xFF;
		cpu.setResultValue(value);
		cpu.updateFlags();
		cpu.writeByte(addres, value);		
	}

	private Cpu cpu;

}
