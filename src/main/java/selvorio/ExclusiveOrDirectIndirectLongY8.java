/*
 * Passes the value read by readDpIndLongY8 to eor8 on the stored Cpu; cycles is fixed at 20.
 */
package selvorio;

final class ExclusiveOrDirectIndirectLongY8 extends Operation {
    private Cpu cpu;

    ExclusiveOrDirectIndirectLongY8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 20;
    }

    @Override
    public final void execute() {
        cpu.eor8(cpu.readDpIndLongY8());
    }
}
