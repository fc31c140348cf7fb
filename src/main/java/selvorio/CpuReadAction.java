/*
 * Passes the word returned by fetchWord to Cpu.applyOperation. The constructor sets cycles to -1.
 */
package selvorio;

final class CpuReadAction extends Operation {

    private Cpu cpu;

    private CpuReadAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = -1;
    }

    @Override
    public final void execute() {
        Cpu.applyOperation(cpu, cpu.fetchWord());
    }

    CpuReadAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
