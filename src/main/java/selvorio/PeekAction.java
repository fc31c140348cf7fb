/*
 * Passes the 16-bit value from readDpXInd16 to ora16, with cycles set to 18.
 */
package selvorio;

final class PeekAction extends Operation {

    private Cpu cpu;

    PeekAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 18;
    }

    @Override
    public final void execute() {
        cpu.ora16(cpu.readDpXInd16());
    }

}
