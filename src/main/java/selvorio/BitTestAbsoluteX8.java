/*
 * Tests the accumulator against an absolute-X byte through Cpu bit8, costing 6 cycles.
 */
package selvorio;

final class BitTestAbsoluteX8 extends Operation {
    private Cpu cpu;

    BitTestAbsoluteX8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 6;
    }

    @Override
    public final void execute() {
        cpu.bit8(cpu.readAbsX8());
    }
}
