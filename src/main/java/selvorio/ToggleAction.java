/*
 * Rotates the 16-bit word at an address from fetchWord in place using rol16, idling once before
 * writing the result back.
 */
package selvorio;

final class ToggleAction extends Operation {

    private Cpu cpu;

    ToggleAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 5;
    }

    @Override
    public final void execute() {
        int address = cpu.fetchWord();
        int value = cpu.rol16(cpu.readDataAt16(address));
        cpu.idle();

        cpu.writeDataAt16(address, value);
    }

}
