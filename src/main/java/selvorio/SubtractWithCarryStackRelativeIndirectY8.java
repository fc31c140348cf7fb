/*
 * Passes the value from readSrIndY8 to sbc8. Its 25 cycles are the most among these Cpu
 * operations.
 */
package selvorio;

final class SubtractWithCarryStackRelativeIndirectY8 extends Operation {
    private Cpu cpu;

    SubtractWithCarryStackRelativeIndirectY8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 25;
    }

    @Override
    public final void execute() {
        cpu.sbc8(cpu.readSrIndY8());
    }
}
