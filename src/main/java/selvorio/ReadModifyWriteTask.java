/*
 * Rotates an absolute-address byte left in place: it reads the byte, rotates it with rol8, idles
 * one step, then writes it back to the same address (mode code 5).
 */
package selvorio;

final class ReadModifyWriteTask
extends Operation {

	private Cpu cpu;

	ReadModifyWriteTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 5;
	}

	@Override
	public final void execute() {
		int indexedAddress = this.cpu.addrAbs();
		int n2 = this.cpu.rol8(this.cpu.readDataAt8(indexedAddress));
		this.cpu.idle();
		this.cpu.writeDataAt8(indexedAddress, n2);
	}
}
