/*
 * Rotates the byte at an address from fetchWord in place using ror8, with one idle cycle before
 * the write-back.
 */
package selvorio;

final class ReadModifyWriteAction extends Operation {

    private Cpu cpu;

    ReadModifyWriteAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 5;
    }

    @Override
    public final void execute() {
        int address = cpu.fetchWord();
        int value = cpu.ror8(cpu.readDataAt8(address));
        cpu.idle();

        cpu.writeDataAt8(address, value);
    }

}
