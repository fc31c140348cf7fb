/*
 * Increments index X with 16-bit wraparound (0xFFFF becomes 0), passes it to setNZ16, then idles.
 */
package selvorio;

final class IncrementDataTask extends Operation {
    private Cpu owner;
    IncrementDataTask(Cpu owner) { super(); this.owner = owner; }
    @Override
    public final void execute() {
        owner.setNZ16((owner.indexX = owner.indexX + 1 & 0xFFFF));
        owner.idle();
    }
}
