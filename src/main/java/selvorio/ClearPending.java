/*
 * Resets the CPU's directPage field to 0 and charges two cycles; no other CPU state is touched
 * here.
 */
package selvorio;

final class ClearPending extends DualOperation {
    private Cpu2 cpu;

    private ClearPending(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        this.cpu.directPage = 0;
        this.cpu.addCycles(2);
    }

    ClearPending(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
