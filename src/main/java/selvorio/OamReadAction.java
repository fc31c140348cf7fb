/*
 * Passes the 16-bit readDpX16 value to sbc16, with cycles set to 14.
 */
package selvorio;

final class OamReadAction extends Operation {

    private Cpu cpu;

    OamReadAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 14;
    }

    @Override
    public final void execute() {
        cpu.sbc16(cpu.readDpX16());
    }

}
