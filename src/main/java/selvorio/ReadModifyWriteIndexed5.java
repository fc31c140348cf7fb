/*
 * Shifts the 16-bit word at the absolute address taken straight from fetchWord left through asl16,
 * idles once, and writes it back.
 */
package selvorio;

final class ReadModifyWriteIndexed5 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 5;
    }

    ReadModifyWriteIndexed5(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        int address = cpu.fetchWord();
        int value = (cpu.asl16((cpu.readDataAt16(address))));
        cpu.idle();
        cpu.writeDataAt16(address, value);
    }
}
