package selvorio;

/**
 * ANDs the 16-bit dp operand into the accumulator (mode code 13).
 */
final class RefreshTask extends Operation {
    private Cpu owner;
    RefreshTask(Cpu owner) { super(); this.owner = owner; this.cycles = 13; }
    @Override
    public final void execute() { owner.and16(owner.readDp16()); }
}
