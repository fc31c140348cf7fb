/*
 * Passes the value from readDpIndLongY8 to sbc8. Its 20 cycles match the 16-bit form.
 */
package selvorio;

final class SubtractWithCarryDirectIndirectLongY8 extends Operation {
    private Cpu cpu;

    SubtractWithCarryDirectIndirectLongY8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 20;
    }

    @Override
    public final void execute() {
        cpu.sbc8(cpu.readDpIndLongY8());
    }
}
