package selvorio;

/**
 * Feeds the byte returned by the owner Cpu's readDpIndY8 into its adc8. Its cycles value is 19.
 */
final class StackPushTask extends Operation {
    private Cpu owner;

    private StackPushTask(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 19;
    }

    @Override
    public final void execute() {
        this.owner.adc8(this.owner.readDpIndY8());
    }

    StackPushTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
