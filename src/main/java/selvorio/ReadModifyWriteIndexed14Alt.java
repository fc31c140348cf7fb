/*
 * Shifts the 16-bit word at the direct-page,X address left through asl16 and writes it back after
 * one idle step.
 */
package selvorio;

final class ReadModifyWriteIndexed14Alt extends Operation {
    private Cpu cpu;
    {
        super.cycles = 14;
    }

    ReadModifyWriteIndexed14Alt(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        int address = cpu.addrDpX();
        int value = cpu.asl16((cpu.readDirectAt16(address)));
        cpu.idle();
        cpu.writeDirectAt16(address, value);
    }
}
