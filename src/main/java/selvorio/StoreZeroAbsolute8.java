/*
 * Shares storeAbs8 with the X, Y and accumulator Absolute8 stores but passes a literal 0. Cycles
 * are preset to 5.
 */
package selvorio;

final class StoreZeroAbsolute8 extends Operation {
  private Cpu cpu;

  StoreZeroAbsolute8(Cpu cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    // Stores a constant zero through storeOperand5. No register value is used.
    cpu.storeAbs8(0);
  }
}
