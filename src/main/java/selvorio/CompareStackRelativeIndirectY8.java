/*
 * Compares A's low byte with the data-bank byte that a (sr,S),Y pointer selects, via cmp8.
 */
package selvorio;

final class CompareStackRelativeIndirectY8 extends Operation {
    private Cpu cpu;

    CompareStackRelativeIndirectY8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 25;
    }

    @Override
    public final void execute() {
        cpu.cmp8(cpu.readSrIndY8());
    }
}
