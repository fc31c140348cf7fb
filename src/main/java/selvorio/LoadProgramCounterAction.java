/*
 * Loads index Y with the byte from readAbsX8 and passes that byte to setNZ8, with cycles set to 6.
 */
package selvorio;

final class LoadProgramCounterAction extends Operation {

    private Cpu cpu;

    LoadProgramCounterAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 6;
    }

    @Override
    public final void execute() {
        int address = cpu.readAbsX8();
        cpu.setNZ8((cpu.indexY = address));
    }

}
