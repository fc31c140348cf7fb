/*
 * Compares the accumulator's low byte with a dp,X byte; only N, Z and C change.
 */
package selvorio;

final class CompareDirectX8 extends Operation {
    private Cpu cpu;

    CompareDirectX8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 14;
    }

    @Override
    public final void execute() {
        cpu.cmp8(cpu.readDpX8());
    }
}
