/*
 * Passes the value from readDpInd16 to eor16 on the Cpu given at construction, with cycles set to
 * 16.
 */
package selvorio;

final class ExclusiveOrDirectIndirect16 extends Operation {
    private Cpu cpu;

    ExclusiveOrDirectIndirect16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 16;
    }

    @Override
    public final void execute() {
        cpu.eor16(cpu.readDpInd16());
    }
}
