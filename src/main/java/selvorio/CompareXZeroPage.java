/*
 * Compares Cpu2's indexX with a zero-page operand and adds 3 through addCycles; the
 * package-visible constructor passes through to the private two-argument one.
 */
package selvorio;

final class CompareXZeroPage extends DualOperation {
    private Cpu2 cpu;

    private CompareXZeroPage(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 3;
        this.extraCycles = 15;
    }

    @Override
    public final void execute() {
        this.cpu.compare(this.cpu.indexX, this.cpu.readZeroPage());
        this.cpu.addCycles(3);
    }

    CompareXZeroPage(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
