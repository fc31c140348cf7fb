/*
 * Stores the accumulator through the owning Cpu's storeDpIndY16, with cycles set to 19.
 */
package selvorio;

final class ClockTimerTask extends Operation {
    private Cpu owner;
    ClockTimerTask(Cpu owner) { super(); this.owner = owner; this.cycles = 19; }
    @Override
    public final void execute() { owner.storeDpIndY16(owner.accumulator); }
}
