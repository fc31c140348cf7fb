/*
 * Passes the 16-bit value from readDpIndLongY16 to ora16, with cycles set to 20.
 */
package selvorio;

final class OffsetReadAction extends Operation {

    private Cpu cpu;

    OffsetReadAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 20;
    }

    @Override
    public final void execute() {
        cpu.ora16(cpu.readDpIndLongY16());
    }

}
