/*
 * Passes the value from readLong8 to lda8 on the stored Cpu; cycles is 11.
 */
package selvorio;

final class LoadAccumulatorLong8 extends Operation {
    private Cpu cpu;

    LoadAccumulatorLong8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 11;
    }

    @Override
    public final void execute() {
        cpu.lda8(cpu.readLong8());
    }
}
