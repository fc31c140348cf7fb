package selvorio;

/**
 * Stores the CPU's reloadTimer value; each run costs 24 cycles.
 */
final class ReloadTimerTask extends Operation {
    private Cpu owner;
    ReloadTimerTask(Cpu owner) { super(); this.owner = owner; this.cycles = 24; }
    @Override
    public final void execute() { owner.store(owner.reloadTimer); }
}
