/*
 * Compares index X with the 16-bit direct-page operand through the owning Cpu's compare16.
 */
package selvorio;

final class ApplyAddressTask extends Operation {
    private Cpu owner;
    ApplyAddressTask(Cpu owner) { super(); this.owner = owner; this.cycles = 13; }
    @Override
    public final void execute() { owner.compare16(this.owner.indexX, owner.readDp16()); }
}
