package selvorio;

final class InterruptTask2 extends Operation {
    private Cpu owner;

    private InterruptTask2(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 17;
    }

    @Override
    public final void execute() {
        // Same target helper as ApuEnvelopeTask, fed from a different source helper.
        Cpu.access$10100(this.owner, Cpu.access$7500(this.owner));
    }

    InterruptTask2(Cpu owner) {
        this(owner, (byte) 0);
    }
}
