/*
 * ORs the [dp],Y byte into the accumulator (mode code 20).
 */
package selvorio;

final class LoadIndirectTask
extends Operation {

	private Cpu cpu;

	LoadIndirectTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 20;
	}

	@Override
	public final void execute() {
		this.cpu.ora8(this.cpu.readDpIndLongY8());
	}
}
