/*
 * Stores the value from readDp16 in indexY and passes it to setNZ16; cycles is 13.
 */
package selvorio;

final class LoadIndexYDirect16 extends Operation {
    private Cpu cpu;

    LoadIndexYDirect16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 13;
    }

    @Override
    public final void execute() {
        cpu.setNZ16(cpu.indexY = cpu.readDp16());
    }
}
