/*
 * Pushes the CPU status through Cpu2.pushStatus and charges four cycles; no flags or registers
 * change here.
 */
package selvorio;

final class PushStatus extends DualOperation {
    private Cpu2 cpu;

    private PushStatus(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        Cpu2.pushStatus(this.cpu);
        this.cpu.addCycles(4);
    }

    PushStatus(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
