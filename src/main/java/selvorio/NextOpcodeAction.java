/*
 * Passes the 16-bit value from readDpIndY16 to ora16, with a cycles setting of 19.
 */
package selvorio;

final class NextOpcodeAction extends Operation {

    private Cpu cpu;

    NextOpcodeAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 19;
    }

    @Override
    public final void execute() {
        cpu.ora16(cpu.readDpIndY16());
    }

}
