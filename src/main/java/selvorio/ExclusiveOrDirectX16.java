/*
 * Passes the value from readDpX16 to eor16 on the stored Cpu; cycles is 14.
 */
package selvorio;

final class ExclusiveOrDirectX16 extends Operation {
    private Cpu cpu;

    ExclusiveOrDirectX16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 14;
    }

    @Override
    public final void execute() {
        cpu.eor16(cpu.readDpX16());
    }
}
