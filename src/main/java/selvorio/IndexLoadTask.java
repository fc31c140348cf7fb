/*
 * Loads indexX from an absolute-addressed byte through readAbs8. setNZ8 then sets the flags from
 * the loaded value.
 */
package selvorio;

final class IndexLoadTask extends Operation {
    private Cpu owner;

    private IndexLoadTask(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 5;
    }

    @Override
    public final void execute() {
        this.owner.setNZ8(this.owner.indexX = this.owner.readAbs8());
    }

    IndexLoadTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
