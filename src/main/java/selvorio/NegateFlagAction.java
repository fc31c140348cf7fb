/*
 * Calls branch with true only when isNegative reports false; the cycles field is 21.
 */
package selvorio;

final class NegateFlagAction extends Operation {

    private Cpu cpu;

    NegateFlagAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 21;
    }

    @Override
    public final void execute() {
        cpu.branch(!cpu.isNegative());
    }

}
