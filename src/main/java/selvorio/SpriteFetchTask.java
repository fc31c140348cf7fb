package selvorio;

/**
 * Operation costing 25 cycles; execute hands one Cpu helper's result to another.
 */
final class SpriteFetchTask extends Operation {
    private Cpu owner;

    private SpriteFetchTask(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 25;
    }

    @Override
    public final void execute() {
        Cpu.access$8600(this.owner, Cpu.access$7000(this.owner));
    }

    SpriteFetchTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
