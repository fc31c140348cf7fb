/*
 * Passes the 16-bit value from readAbs16 to ora16, with cycles set to 5.
 */
package selvorio;

final class RegisterTransferAction extends Operation {

    private Cpu cpu;

    RegisterTransferAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 5;
    }

    @Override
    public final void execute() {
        cpu.ora16(cpu.readAbs16());
    }

}
