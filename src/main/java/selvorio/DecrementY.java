/*
 * Decrements indexY with 8-bit wrap, so 0 becomes 0xFF, sets N and Z from the new value, then
 * spends one idle cycle.
 */
package selvorio;

final class DecrementY extends Operation {
    private Cpu cpu;

    private DecrementY(Cpu cpu, byte unused) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        this.cpu.setNZ8(this.cpu.indexY = this.cpu.indexY - 1 & 0xFF);
        this.cpu.idle();
    }

    DecrementY(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
