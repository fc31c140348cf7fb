/*
 * Adds one to indexX, masked to 8 bits so 0xFF wraps to 0, passes the result to setZeroNegative
 * and adds 2 cycles through addCycles.
 */
package selvorio;

final class IncrementIndexX extends DualOperation {
    private Cpu2 cpu;

    private IncrementIndexX(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 3;
    }

    @Override
    public final void execute() {
        this.cpu.setZeroNegative(this.cpu.indexX = this.cpu.indexX + 1 & 255);
        this.cpu.addCycles(2);
    }

    IncrementIndexX(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
