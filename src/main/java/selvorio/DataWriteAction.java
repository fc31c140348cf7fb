/*
 * Passes the 16-bit value from readLongX16 to sbc16, with a cycles setting of 12.
 */
package selvorio;

final class DataWriteAction extends Operation {

    private Cpu cpu;

    DataWriteAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 12;
    }

    @Override
    public final void execute() {
        cpu.sbc16(cpu.readLongX16());
    }

}
