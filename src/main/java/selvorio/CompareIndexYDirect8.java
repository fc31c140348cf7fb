/*
 * Feeds a direct-page byte from readDp8 into compare8 against indexY, changing only N, Z and C.
 */
package selvorio;

/**
 * Compares Y, not the accumulator, against the operand.
 */
final class CompareIndexYDirect8 extends Operation {
    private Cpu core;

    CompareIndexYDirect8(Cpu core) {
        this.core = core;
        cycles = 13;
    }

    @Override
    public final void execute() {
        core.compare8(core.indexY, core.readDp8());
    }
}
