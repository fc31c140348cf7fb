/*
 * Passes the value from readLongX8 to sbc8. Its 12 cycles are one more than
 * SubtractWithCarryLong8.
 */
package selvorio;

final class SubtractWithCarryLongX8 extends Operation {
    private Cpu cpu;

    SubtractWithCarryLongX8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 12;
    }

    @Override
    public final void execute() {
        cpu.sbc8(cpu.readLongX8());
    }
}
