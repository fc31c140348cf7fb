/*
 * Passes the value from readAbsY8 to sbc8. Execute adds no cycles, and the preset is 7.
 */
package selvorio;

final class SubtractWithCarryAbsoluteY8 extends Operation {
    private Cpu cpu;

    SubtractWithCarryAbsoluteY8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 7;
    }

    @Override
    public final void execute() {
        cpu.sbc8(cpu.readAbsY8());
    }
}
