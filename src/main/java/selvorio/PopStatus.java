/*
 * Restores the processor status through Cpu2.popStatus and charges four cycles.
 */
package selvorio;

final class PopStatus extends DualOperation {
    private Cpu2 cpu;

    PopStatus(Cpu2 c) {
        cpu = c;
    }

    @Override
    public final void execute() {
        // Pops only the status; nothing else is taken from the stack here.
        cpu.popStatus();
        cpu.addCycles(4);
    }
}
