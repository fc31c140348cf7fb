package selvorio;

/**
 * Stores a newly fetched word; each run costs 13 cycles.
 */
final class RefreshTask extends Operation {
    private Cpu owner;
    RefreshTask(Cpu owner) { super(); this.owner = owner; this.cycles = 13; }
    @Override
    public final void execute() { owner.store(owner.fetchWord()); }
}
