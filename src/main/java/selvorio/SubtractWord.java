/*
 * Subtracts the word from readZeroPageWord from the YA pair through subtractWords and stores the
 * result with setYA. getYA is evaluated before readZeroPageWord.
 */
package selvorio;

final class SubtractWord extends DualOperation {
    private Cpu2 owner;

    private SubtractWord(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 5;
        // Carries both a base and an extra cycle count; execute also adds five cycles at run time.
        this.extraCycles = 15;
    }

    @Override
    public final void execute() {
        this.owner.setYA(this.owner.subtractWords(this.owner.getYA(), this.owner.readZeroPageWord()));
        this.owner.addCycles(5);
    }

    SubtractWord(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
