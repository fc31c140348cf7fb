/*
 * Compares the 16-bit accumulator with the data-bank word that a (sr,S),Y pointer selects.
 */
package selvorio;

final class CompareStackRelativeIndirectY16 extends Operation {
    private Cpu cpu;

    CompareStackRelativeIndirectY16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 25;
    }

    @Override
    public final void execute() {
        cpu.cmp16(cpu.readSrIndY16());
    }
}
