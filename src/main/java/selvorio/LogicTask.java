/*
 * Rotates a direct-page byte right in place: it reads the byte, rotates it with ror8, idles one
 * step, then writes it back to the same address (mode code 13).
 */
package selvorio;

final class LogicTask
extends Operation {

	private Cpu cpu;

	LogicTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 13;
	}

	@Override
	public final void execute() {
		int accumulator = this.cpu.addrDp();
		int accumulatorValue = this.cpu.ror8(this.cpu.readDirectAt8(accumulator));
		this.cpu.idle();
		this.cpu.writeDirectAt8(accumulator, accumulatorValue);
	}
}
