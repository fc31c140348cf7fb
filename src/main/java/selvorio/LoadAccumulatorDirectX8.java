/*
 * Passes the value from readDpX8 to lda8 on the stored Cpu; cycles is 14.
 */
package selvorio;

final class LoadAccumulatorDirectX8 extends Operation {
    private Cpu cpu;

    LoadAccumulatorDirectX8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 14;
    }

    @Override
    public final void execute() {
        cpu.lda8(cpu.readDpX8());
    }
}
