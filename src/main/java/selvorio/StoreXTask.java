package selvorio;

final class StoreXTask extends Operation {
  private Cpu cpu;

  StoreXTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    // Compares register X with the abs byte. Nothing is written.
    cpu.compare8(cpu.indexX, cpu.readAbs8());
  }
}
