/*
 * Passes the value read by readDpIndLongY8 to lda8 on the Cpu given at construction; cycles is
 * fixed at 20.
 */
package selvorio;

final class LoadAccumulatorDirectIndirectLongY8 extends Operation {
  private Cpu cpu;

  LoadAccumulatorDirectIndirectLongY8(Cpu cpu) {
    this.cpu = cpu;
    cycles = 20;
  }

  public final void execute() {
    // Passes the value from readOperand20 to loadAccumulator. The cycles value 20 matches that
    // suffix.
    cpu.lda8(cpu.readDpIndLongY8());
  }
}
