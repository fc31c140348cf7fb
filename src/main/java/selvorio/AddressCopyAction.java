/*
 * Copies the accumulator into directPage, passes the copied value to setNZ16, then idles one
 * cycle.
 */
package selvorio;

final class AddressCopyAction extends Operation {

    private Cpu cpu;

    AddressCopyAction(Cpu cpu) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        cpu.setNZ16(cpu.directPage = cpu.accumulator);
        cpu.idle();
    }

}
