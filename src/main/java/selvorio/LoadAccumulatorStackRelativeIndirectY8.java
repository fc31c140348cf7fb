/*
 * Passes the value read by readSrIndY8 to lda8 on the stored Cpu; cycles is 25.
 */
package selvorio;

final class LoadAccumulatorStackRelativeIndirectY8 extends Operation {
    private Cpu cpu;

    LoadAccumulatorStackRelativeIndirectY8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 25;
    }

    @Override
    public final void execute() {
        cpu.lda8(cpu.readSrIndY8());
    }
}
