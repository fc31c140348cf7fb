/*
 * After two idle cycles, pulls a 16-bit word from the stack into the direct page register and sets
 * N and Z from it.
 */
package selvorio;

final class FetchFToRegister extends Operation {
    private Cpu cpu;
    {
        super.cycles = 23;
    }

    FetchFToRegister(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.idleCycles(2);
        cpu.setNZ16((cpu.directPage = cpu.pull16()));
    }
}
