/*
 * ANDs the accumulator with the absolute-address byte (mode code 5).
 */
package selvorio;

final class IndexedLoadTask
extends Operation {

	private Cpu cpu;

	IndexedLoadTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 5;
	}

	@Override
	public final void execute() {
		this.cpu.and8(this.cpu.readAbs8());
	}
}
