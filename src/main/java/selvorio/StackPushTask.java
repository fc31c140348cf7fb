package selvorio;

/**
 * 19-cycle operation that passes one Cpu helper's result into another.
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
        Cpu.access$9900(this.owner, Cpu.access$7700(this.owner));
    }

    StackPushTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
