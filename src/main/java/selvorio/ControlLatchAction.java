/*
 * Spends two idle cycles, pops a 16-bit word with pull16 into the accumulator, then passes it to
 * setNZ16.
 */
package selvorio;

final class ControlLatchAction extends Operation {

    private Cpu cpu;

    ControlLatchAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 23;
    }

    @Override
    public final void execute() {
        cpu.idleCycles(2);
        cpu.setNZ16(cpu.accumulator = cpu.pull16());
    }

}
