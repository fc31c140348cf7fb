/*
 * Passes the value read by readDpIndLongY16 to eor16 on the stored Cpu; cycles is fixed at 20.
 */
package selvorio;

final class ExclusiveOrDirectIndirectLongY16 extends Operation {
    private Cpu cpu;

    ExclusiveOrDirectIndirectLongY16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 20;
    }

    @Override
    public final void execute() {
        cpu.eor16(cpu.readDpIndLongY16());
    }
}
