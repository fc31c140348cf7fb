/*
 * Passes the word from readDp16 to cmp16. The 13 cycles are set in an instance initializer, which
 * runs before the constructor body.
 */
package selvorio;

final class CompareDirect16 extends Operation {

    private Cpu cpu;

    CompareDirect16(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 13;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with the direct operand.
        cpu.cmp16(cpu.readDp16());
    }

}
