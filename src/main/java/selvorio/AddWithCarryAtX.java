/*
 * Adds the readAtX operand with carry via Cpu2.addWithCarry, makes the result the new accumulator
 * and charges three cycles on each execution.
 */
package selvorio;

final class AddWithCarryAtX extends DualOperation {
    private Cpu2 cpu;

    AddWithCarryAtX(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 20;
    }

    @Override
    public final void execute() {
        // The indirect-X operand goes through addWithCarry, and the result replaces the
        // accumulator.
        cpu.accumulator = cpu.addWithCarry(cpu.accumulator, cpu.readAtX());
        cpu.addCycles(3);
    }
}
