/*
 * Adds an absolute-addressed operand with carry into the Cpu2 accumulator through addWithCarry;
 * the constructor stores cycles 2 and extraCycles 9, and each execute charges four more.
 */
package selvorio;

final class AddWithCarryAbsolute extends DualOperation {
    private Cpu2 cpu;

    AddWithCarryAbsolute(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 9;
    }

    @Override
    public final void execute() {
        // The addWithCarry result with the absolute operand replaces the accumulator; four cycles
        // are charged.
        cpu.accumulator = cpu.addWithCarry(cpu.accumulator, cpu.readAbsolute());
        cpu.addCycles(4);
    }
}
