/*
 * Passes the 16-bit value from readAbs16 to cmp16, with a cycles setting of 5.
 */
package selvorio;

final class ByteFetchAction extends Operation {

    private Cpu cpu;

    ByteFetchAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 5;
    }

    @Override
    public final void execute() {
        cpu.cmp16(cpu.readAbs16());
    }

}
