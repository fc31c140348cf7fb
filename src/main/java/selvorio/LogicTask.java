package selvorio;

/**
 * The accumulator location is read once, so the read and the write-back match. The instruction
 * finishes before the write.
 */
final class LogicTask
extends Operation {

	private Cpu cpu;

	LogicTask(Cpu cpu) {
		this.cpu = cpu;
		this.cycles = 13;
	}

	@Override
	public final void execute() {
		int accumulator = this.cpu.getAccumulator();
		int accumulatorValue = this.cpu.modifyValue(this.cpu.readAccumulator(accumulator));
		this.cpu.finishInstruction();
		this.cpu.writeAccumulator(accumulator, accumulatorValue);
	}
}
