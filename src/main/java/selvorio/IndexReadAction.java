/*
 * Passes the 16-bit value from readSrIndY16 to ora16, with a cycles setting of 25.
 */
package selvorio;

final class IndexReadAction extends Operation {

    private Cpu cpu;

    IndexReadAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 25;
    }

    @Override
    public final void execute() {
        cpu.ora16(cpu.readSrIndY16());
    }

}
