/*
 * Compares Cpu2's indexY with a zero-page operand, then adds 3 through addCycles, the same charge
 * as CompareXZeroPage.
 */
package selvorio;

final class CompareYZeroPage extends DualOperation {
    private Cpu2 cpu;

    CompareYZeroPage(Cpu2 c) {
        cpu = c;
        cycles = 4;
        extraCycles = 15;
    }

    @Override
    public final void execute() {
        // Compares registerX against a zero-page byte; registerX itself is not reassigned.
        cpu.compare(cpu.indexY, cpu.readZeroPage());
        cpu.addCycles(3);
    }
}
