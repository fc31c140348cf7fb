package selvorio;

/**
 * Stores the accumulator through [dp] (mode code 17).
 */
final class SoundClockTask extends Operation {
    private Cpu owner;
    SoundClockTask(Cpu owner) { super(); this.owner = owner; this.cycles = 17; }
    @Override
    public final void execute() { owner.storeDpIndLong16(owner.accumulator); }
}
