/*
 * Loads X with the byte at the direct-page,Y address and sets N and Z from that 8-bit value.
 */
package selvorio;

final class FetchToDRegister extends Operation {
    private Cpu cpu;
    {
        super.cycles = 15;
    }

    FetchToDRegister(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.setNZ8(cpu.indexX = cpu.readDpY8());
    }
}
