/*
 * Pops the status, then pops a word into programCounter, and adds six cycles; the pop order
 * matters.
 */
package selvorio;

final class PullStatusOp extends DualOperation {
    private Cpu2 cpu;

    PullStatusOp(Cpu2 c) {
        cpu = c;
    }

    @Override
    public final void execute() {
        cpu.popStatus();
        cpu.programCounter = cpu.popWord();
        cpu.addCycles(6);
    }
}
