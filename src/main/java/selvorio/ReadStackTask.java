package selvorio;

final class ReadStackTask extends Operation {
  private Cpu cpu;

  ReadStackTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 18;
  }

  public final void execute() {
    // EORs the (dp,X) byte into the accumulator; mode code 18.
    cpu.eor8(cpu.readDpXInd8());
  }
}
