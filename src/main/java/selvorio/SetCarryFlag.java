/*
 * Sets the carry flag, then spends one idle step; no operand is fetched and no other flag changes.
 */
package selvorio;

final class SetCarryFlag extends Operation {
    private Cpu cpu;

    SetCarryFlag(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.carry = true;
        cpu.idle();
    }
}
