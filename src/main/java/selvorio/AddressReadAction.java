/*
 * Feeds the 16-bit value from readLong16 into ora16, with a cycles setting of 11.
 */
package selvorio;

final class AddressReadAction extends Operation {

    private Cpu cpu;

    AddressReadAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 11;
    }

    @Override
    public final void execute() {
        cpu.ora16(cpu.readLong16());
    }

}
