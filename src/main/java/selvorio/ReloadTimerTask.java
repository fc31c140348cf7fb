package selvorio;

/**
 * Stores the accumulator stack-relative (mode code 24).
 */
final class ReloadTimerTask extends Operation {
    private Cpu owner;
    ReloadTimerTask(Cpu owner) { super(); this.owner = owner; this.cycles = 24; }
    @Override
    public final void execute() { owner.storeSr16(owner.accumulator); }
}
