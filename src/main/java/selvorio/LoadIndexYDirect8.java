/*
 * Stores the value from readDp8 in indexY and passes it to setNZ8; cycles is 13.
 */
package selvorio;

final class LoadIndexYDirect8 extends Operation {
    private Cpu cpu;

    LoadIndexYDirect8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 13;
    }

    @Override
    public final void execute() {
        cpu.setNZ8(cpu.indexY = cpu.readDp8());
    }
}
