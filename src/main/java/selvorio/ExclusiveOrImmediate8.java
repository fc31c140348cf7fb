/*
 * Passes the value returned by fetchByte straight to eor8 on the Cpu stored at construction.
 */
package selvorio;

final class ExclusiveOrImmediate8 extends Operation {
    private Cpu cpu;

    ExclusiveOrImmediate8(Cpu cpu) {
        this.cpu = cpu;
        cycles = -1;
    }

    @Override
    public final void execute() {
        cpu.eor8(cpu.fetchByte());
    }
}
