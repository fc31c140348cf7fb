/*
 * Passes the value from readSrIndY16 to sbc16. Its 25 cycles match the 8-bit form.
 */
package selvorio;

final class SubtractWithCarryStackRelativeIndirectY16 extends Operation {
    private Cpu cpu;

    SubtractWithCarryStackRelativeIndirectY16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 25;
    }

    @Override
    public final void execute() {
        cpu.sbc16(cpu.readSrIndY16());
    }
}
