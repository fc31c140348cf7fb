/*
 * Idles two units, pulls a byte into indexX, then sets N and Z.
 */
package selvorio;

final class LoadXTask extends Operation {
  private Cpu cpu;

  LoadXTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 23;
  }

  public final void execute() {
	  this.cpu.idleCycles(2);
	  this.cpu.setNZ8(this.cpu.indexX = this.cpu.pull8());
  }
}
