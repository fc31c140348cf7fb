package selvorio;

/**
 * 24-cycle operation that passes one Cpu helper's result into another.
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
        Cpu.access$9700(this.owner, Cpu.access$8500(this.owner));
    }

    StackPullTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
