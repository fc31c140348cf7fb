/*
 * Sets the decimal flag on the Cpu and spends one idle cycle.
 */
package selvorio;

final class SetDecimalFlag extends Operation {
    private Cpu cpu;

    SetDecimalFlag(Cpu cpu) {
        this.cpu = cpu;
        cycles = 1;
    }

    @Override
    public final void execute() {
        cpu.decimal = true;
        cpu.idle();
    }
}
