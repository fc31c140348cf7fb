/*
 * Fetches one byte through cpu.fetchByte and discards it; cycles is preset to 3.
 */
package selvorio;

final class SkipOperandByte extends Operation {
    private Cpu cpu;

    SkipOperandByte(Cpu cpu) {
        this.cpu = cpu;
        cycles = 3;
    }

    @Override
    public final void execute() {
        cpu.fetchByte();
    }
}
