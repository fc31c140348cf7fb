/*
 * Runs a Cpu2 compare of a zero-page value against an immediate operand, then adds 5 through
 * addCycles.
 */
package selvorio;

final class CompareMemoryImmediate extends DualOperation {
    private Cpu2 cpu;

    CompareMemoryImmediate(Cpu2 c) {
        cpu = c;
        cycles = 15;
        extraCycles = 8;
    }

    @Override
    public final void execute() {
        // The immediate byte is fetched first, then compared against the zero-page value.
        int reg = cpu.fetchOperand();
        // Holding fetchOperand's result in reg makes it run before readZeroPage; inlining it as
        // the second argument would reverse the order, since Java evaluates arguments left to
        // right.
        cpu.compare(cpu.readZeroPage(), reg);
        cpu.addCycles(5);
    }
}
