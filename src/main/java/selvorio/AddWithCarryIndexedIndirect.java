/*
 * A Cpu2 operation built on the readZeroPageXIndirect operand; execute charges six cycles after
 * updating the accumulator, and the constructor stores cycles 2 and extraCycles 18.
 */
package selvorio;

final class AddWithCarryIndexedIndirect extends DualOperation {
    private Cpu2 cpu;

    AddWithCarryIndexedIndirect(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 18;
    }

    @Override
    public final void execute() {
        // The indirect-indexed operand is added with carry, and the result replaces the
        // accumulator.
        cpu.accumulator = cpu.addWithCarry(cpu.accumulator, cpu.readZeroPageXIndirect());
        cpu.addCycles(6);
    }
}
