/*
 * Compares the 16-bit accumulator with the word at a 24-bit address from readLong16; that word's
 * high byte may come from the next bank.
 */
package selvorio;

final class CompareLong16 extends Operation {

    private Cpu cpu;

    CompareLong16(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 11;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with the absolute long operand.
        cpu.cmp16(cpu.readLong16());
    }

}
