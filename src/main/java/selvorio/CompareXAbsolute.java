/*
 * Compares Cpu2's indexX with an absolute operand through compare, then adds 4 with addCycles; the
 * package-visible constructor passes through to the private one.
 */
package selvorio;

final class CompareXAbsolute extends DualOperation {
    private Cpu2 cpu;

    private CompareXAbsolute(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 3;
        this.extraCycles = 9;
    }

    @Override
    public final void execute() {
        this.cpu.compare(this.cpu.indexX, this.cpu.readAbsolute());
        this.cpu.addCycles(4);
    }

    CompareXAbsolute(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
