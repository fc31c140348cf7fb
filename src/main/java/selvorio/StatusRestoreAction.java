/*
 * Passes the 16-bit word from fetchWord to ora16, with cycles set to -1.
 */
package selvorio;

final class StatusRestoreAction extends Operation {

    private Cpu cpu;

    StatusRestoreAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = -1;
    }

    @Override
    public final void execute() {
        cpu.ora16(cpu.fetchWord());
    }

}
