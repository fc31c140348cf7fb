/*
 * Clears the carry flag, then spends one idle step; no operand is fetched and no other flag
 * changes.
 */
package selvorio;

final class ClearFlagAndStep extends Operation {
    private Cpu cpu;

    ClearFlagAndStep(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.carry = false;
        cpu.idle();
    }
}
