/*
 * Applies the 8-bit adc8 to the operand from readDpIndLong8 and records a count of seventeen
 * cycles.
 */
package selvorio;

final class AddWithCarryDirectIndirectLong8 extends Operation {
    private Cpu cpu;

    AddWithCarryDirectIndirectLong8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 17;
    }

    @Override
    public final void execute() {
        cpu.adc8(cpu.readDpIndLong8());
    }
}
