/*
 * Tests the accumulator against a direct-page byte through Cpu bit8, costing 13 cycles.
 */
package selvorio;

final class BitTestDirect8 extends Operation {
    private Cpu cpu;

    BitTestDirect8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 13;
    }

    @Override
    public final void execute() {
        cpu.bit8(cpu.readDp8());
    }
}
