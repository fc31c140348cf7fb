package selvorio;

/**
 * Feeds the byte returned by the owner Cpu's readSr8 into its lda8. Its cycles value is 24.
 */
final class StackPullTask extends Operation {
    private Cpu owner;

    private StackPullTask(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 24;
    }

    @Override
    public final void execute() {
        this.owner.lda8(this.owner.readSr8());
    }

    StackPullTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
