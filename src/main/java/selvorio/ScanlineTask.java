package selvorio;

/**
 * Operation costing 14 cycles; it has the same target helper as SpriteFetchTask but a different
 * source.
 */
final class ScanlineTask extends Operation {
    private Cpu owner;

    private ScanlineTask(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 14;
    }

    @Override
    public final void execute() {
        Cpu.access$8600(this.owner, Cpu.access$8400(this.owner));
    }

    ScanlineTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
