/*
 * ANDs the accumulator with the [dp] long-indirect byte (mode code 17).
 */
package selvorio;

final class CompareTask
extends Operation {

	private Cpu cpu;

	CompareTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 17;
	}

	@Override
	public final void execute() {
		this.cpu.and8(this.cpu.readDpIndLong8());
	}
}
