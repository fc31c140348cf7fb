/*
 * Reads a value through Cpu.readZeroPageX and hands it to Cpu.compare; nothing else is changed in
 * this method.
 */
package selvorio;

final class CompareZeroPageX extends Operation {
    private Cpu cpu;

    private CompareZeroPageX(Cpu cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 12;
    }

    @Override
    public final void execute() {
        Cpu.compare(this.cpu, Cpu.readZeroPageX(this.cpu));
    }

    CompareZeroPageX(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
