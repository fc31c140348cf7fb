/*
 * Passes the value from readDpX8 to sbc8. Cycles are preset to 14, with nothing added at run time.
 */
package selvorio;

final class SubtractWithCarryDirectX8 extends Operation {
    private Cpu cpu;

    SubtractWithCarryDirectX8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 14;
    }

    @Override
    public final void execute() {
        cpu.sbc8(cpu.readDpX8());
    }
}
