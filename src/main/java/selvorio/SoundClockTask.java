package selvorio;

/**
 * Stores the CPU's soundClock value; each run costs 17 cycles.
 */
final class SoundClockTask extends Operation {
    private Cpu owner;
    SoundClockTask(Cpu owner) { super(); this.owner = owner; this.cycles = 17; }
    @Override
    public final void execute() { owner.store(owner.soundClock); }
}
