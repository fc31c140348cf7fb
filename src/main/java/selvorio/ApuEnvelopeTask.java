package selvorio;

/**
 * Fixed six-cycle operation that feeds one Cpu helper's result straight into another.
 */
final class ApuEnvelopeTask extends Operation {
    private Cpu owner;

    private ApuEnvelopeTask(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 6;
    }

    @Override
    public final void execute() {
        Cpu.access$10100(this.owner, Cpu.access$7400(this.owner));
    }

    ApuEnvelopeTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
