/*
 * Sets the carry field on the Cpu2 and charges two cycles, with no memory access.
 */
package selvorio;

final class SetCarry extends DualOperation {
    private Cpu2 cpu;

    SetCarry(Cpu2 c) {
        cpu = c;
    }

    @Override
    public final void execute() {
        // Sets decimalFlag unconditionally; no operand is fetched and no memory is read.
        cpu.carry = true;
        cpu.addCycles(2);
    }
}
