package selvorio;

final class ZeroFlagTask extends Operation {
	/**
	 * The CPU to perform task on.
	 */
  private Cpu cpu;

  ZeroFlagTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 12;
  }

  public final void execute() {
    // Passes the value from readOperand12 to logicalAnd. The cycles value 12 matches that suffix.
    cpu.and8(cpu.readLongX8());
  }
}
