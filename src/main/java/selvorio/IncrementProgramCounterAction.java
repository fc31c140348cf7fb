/*
 * Increments index Y by one, wrapping 0xFFFF to 0, passes the result to setNZ16, then idles one
 * cycle.
 */
package selvorio;

final class IncrementProgramCounterAction extends Operation {

    private Cpu cpu;

    IncrementProgramCounterAction(Cpu cpu) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        cpu.setNZ16(cpu.indexY = (cpu.indexY + 1) & 0xFFFF);
        cpu.idle();
    }

}
