/*
 * Does nothing but charge three cycles to the CPU.
 */
package selvorio;

final class SkipThreeCycles extends DualOperation {
    private Cpu2 cpu;

    SkipThreeCycles(Cpu2 cpu) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        this.cpu.addCycles(3);
    }
}
