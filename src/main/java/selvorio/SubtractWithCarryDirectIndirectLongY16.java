/*
 * Cycles are set in an instance initializer, which runs before the constructor body. sbc16
 * receives the value from readDpIndLongY16.
 */
package selvorio;

final class SubtractWithCarryDirectIndirectLongY16 extends Operation {

    private Cpu cpu;

    SubtractWithCarryDirectIndirectLongY16(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 20;
    }

    @Override
    public final void execute() {
        // Combines the accumulator with the direct indirect long operand.
        cpu.sbc16(cpu.readDpIndLongY16());
    }

}
