/*
 * Decrements index X by one, wrapping 0 to 0xFFFF, passes the result to setNZ16, then idles one
 * cycle.
 */
package selvorio;

final class DecrementProgramCounterAction extends Operation {

    private Cpu cpu;

    DecrementProgramCounterAction(Cpu cpu) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        cpu.setNZ16(cpu.indexX = (cpu.indexX - 1) & 0xFFFF);
        cpu.idle();
    }

}
