/*
 * Passes the value from readDp8 to eor8 on the Cpu stored at construction; cycles is 13.
 */
package selvorio;

final class ExclusiveOrDirect8 extends Operation {
    private Cpu cpu;

    ExclusiveOrDirect8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 13;
    }

    @Override
    public final void execute() {
        cpu.eor8(cpu.readDp8());
    }
}
