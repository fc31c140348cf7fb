package selvorio;

final class AddCarryTask extends Operation {
  private Cpu6502 cpu;

  AddCarryTask(Cpu6502 cpu) {
    this.cpu = cpu;
    cycles = 12;
  }

  public final void execute() {
    // Passes the value from readOperand12 to addWithCarry. The cycles value 12 matches that
    // suffix.
    cpu.addWithCarry(cpu.readOperand12());
  }
}
