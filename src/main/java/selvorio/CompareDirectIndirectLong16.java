/*
 * Passes the word from readDpIndLong16 to cmp16. The 17 cycles are set in an instance initializer,
 * which runs before the constructor body.
 */
package selvorio;

final class CompareDirectIndirectLong16 extends Operation {

    private Cpu cpu;

    CompareDirectIndirectLong16(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 17;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with the direct indirect operand.
        cpu.cmp16(cpu.readDpIndLong16());
    }

}
