package selvorio;

final class OrTask2 extends Operation {
  private Cpu cpu;

  OrTask2(Cpu cpu) {
    this.cpu = cpu;
    cycles = 6;
  }

  public final void execute() {
    // Passes the value from readOperand6 to addWithCarry. The cycles value 6 matches that suffix.
    cpu.adc8(cpu.readAbsX8());
  }
}
