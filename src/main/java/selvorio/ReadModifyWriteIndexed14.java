/*
 * Shifts the 16-bit word at the unindexed direct-page address left through asl16 and writes it
 * back after one idle step.
 */
package selvorio;

final class ReadModifyWriteIndexed14 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 13;
    }

    ReadModifyWriteIndexed14(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        int address = cpu.addrDp();
        int value = (cpu.asl16((cpu.readDirectAt16(address))));
        cpu.idle();
        cpu.writeDirectAt16(address, value);
    }
}
