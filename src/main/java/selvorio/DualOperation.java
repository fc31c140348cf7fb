/*
 * Abstract executable step that carries a cycle count and an extra-cycle count, each starting at
 * one.
 */
package selvorio;

abstract class DualOperation {
    public int cycles;
    public int extraCycles;

    public abstract void execute();

    DualOperation() {
        this.cycles = 1;
        this.extraCycles = 1;
    }

}
