/*
 * Compares the full 16-bit accumulator with a (dp),Y word read by readDpIndY16; cmp16 sets N, Z
 * and C and leaves A unchanged.
 */
package selvorio;

final class CompareDirectIndirectY16 extends Operation {

    private Cpu cpu;

    CompareDirectIndirectY16(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 19;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with the direct indirect Y operand.
        cpu.cmp16(cpu.readDpIndY16());
    }

}
