/*
 * Abstract base for an operation step. Its execute does nothing unless a subclass overrides it.
 */
package selvorio;

abstract class CpuOperation {

    private CpuOperation(final byte unused) {
        super();
    }

    public void execute() {
    }

    CpuOperation() {
        this(((byte)0));
    }
}
