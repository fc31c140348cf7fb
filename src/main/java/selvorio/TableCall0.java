/*
 * Calls through a fixed vector. It reads the word at 0xFFDE, pushes the current program counter
 * through static Cpu2.pushWord, then jumps to the word read. Cycles are preset to 32, plus 8 when
 * run.
 */
package selvorio;

final class TableCall0 extends DualOperation {
    private Cpu2 cpu;

    private TableCall0(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 32;
    }

    @Override
    public final void execute() {
        // Target comes from 0xFFDE and is read before the return address is pushed.
        int target = this.cpu.readWord(65502);
        Cpu2.pushWord(this.cpu, this.cpu.programCounter);
        this.cpu.programCounter = target;
        this.cpu.addCycles(8);
    }

    TableCall0(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
