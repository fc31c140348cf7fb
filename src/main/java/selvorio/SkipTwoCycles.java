/*
 * Does nothing but charge two cycles to the CPU.
 */
package selvorio;

final class SkipTwoCycles extends DualOperation {
    private Cpu2 cpu;

    SkipTwoCycles(Cpu2 cpu) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        this.cpu.addCycles(2);
    }
}
