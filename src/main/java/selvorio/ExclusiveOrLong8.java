/*
 * Passes the value from readLong8 to eor8 on the stored Cpu, with cycles set to 11.
 */
package selvorio;

final class ExclusiveOrLong8 extends Operation {
    private Cpu cpu;

    ExclusiveOrLong8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 11;
    }

    @Override
    public final void execute() {
        cpu.eor8(cpu.readLong8());
    }
}
