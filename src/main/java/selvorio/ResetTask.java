/*
 * Passes the next byte from the owner Cpu's fetchByte to its and8. Its cycles value is -1.
 */
package selvorio;

final class ResetTask extends Operation {
    private Cpu owner;

    private ResetTask(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = -1;
    }

    @Override
    public final void execute() {
        this.owner.and8(this.owner.fetchByte());
    }

    ResetTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
