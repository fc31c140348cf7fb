/*
 * Shifts the 16-bit word at the absolute,X address left through asl16 and writes it back after one
 * idle step.
 */
package selvorio;

final class ReadModifyWriteIndexed6 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 6;
    }

    ReadModifyWriteIndexed6(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        int address = cpu.addrAbsX();
        int value = (cpu.asl16((cpu.readDataAt16(address))));
        cpu.idle();
        cpu.writeDataAt16(address, value);
    }
}
