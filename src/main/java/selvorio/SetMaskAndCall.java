/*
 * Spends two idle cycles, then restores the status flags from the stack through pullStatus.
 */
package selvorio;

final class SetMaskAndCall extends Operation {
    private Cpu cpu;
    {
        super.cycles = 23;
    }

    SetMaskAndCall(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.idleCycles(2);
        cpu.pullStatus();
    }
}
