/*
 * Rotates the 16-bit word at the direct-page,X address left through rol16 and writes it back,
 * idling once between the read and the write.
 */
package selvorio;

final class ReadIndexedAndStore extends Operation {
    private Cpu cpu;
    {
        super.cycles = 14;
    }

    ReadIndexedAndStore(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        int address = cpu.addrDpX();
        int value = cpu.rol16((cpu.readDirectAt16(address)));
        cpu.idle();
        cpu.writeDirectAt16(address, value);
    }
}
