/*
 * Compares Cpu2's indexY, passed by value, with an absolute operand, then adds 4 through addCycles
 * once the compare is done.
 */
package selvorio;

final class CompareYAbsolute extends DualOperation {
    private Cpu2 cpu;

    CompareYAbsolute(Cpu2 c) {
        cpu = c;
        cycles = 4;
        extraCycles = 9;
    }

    @Override
    public final void execute() {
        // Compares registerX with an absolute operand; registerX itself is not reassigned.
        cpu.compare(cpu.indexY, cpu.readAbsolute());
        cpu.addCycles(4);
    }
}
