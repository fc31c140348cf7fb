/*
 * Tests accumulator bits against the absolute-address byte through bit8 (mode code 5).
 */
package selvorio;

final class IndexedStoreTask
extends Operation {

	private Cpu cpu;

	IndexedStoreTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 5;
	}

	@Override
	public final void execute() {
		this.cpu.bit8(this.cpu.readAbs8());
	}
}
