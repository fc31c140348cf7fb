/*
 * Sets cycles to 18 in an instance initializer that runs before the constructor body. When run,
 * sbc16 consumes the value from readDpXInd16.
 */
package selvorio;

final class SubtractWithCarryDirectXIndirect16 extends Operation {

    private Cpu cpu;

    SubtractWithCarryDirectXIndirect16(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 18;
    }

    @Override
    public final void execute() {
        // Combines the accumulator with the direct indirect X operand.
        cpu.sbc16(cpu.readDpXInd16());
    }

}
