/*
 * Loads Y with the byte at the direct-page,X address and sets N and Z from that 8-bit value.
 */
package selvorio;

final class FetchEToRegister extends Operation {
    private Cpu cpu;
    {
        super.cycles = 14;
    }

    FetchEToRegister(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.setNZ8((cpu.indexY = cpu.readDpX8()));
    }
}
