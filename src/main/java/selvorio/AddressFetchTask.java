/*
 * Passes the (dp,X) byte to cmp8 for an 8-bit compare (mode code 18).
 */
package selvorio;

final class AddressFetchTask
extends Operation {

	private Cpu cpu;

	AddressFetchTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 18;
	}

	@Override
	public final void execute() {
		this.cpu.cmp8(this.cpu.readDpXInd8());
	}
}
