/*
 * Follows the same steps as TableCall0 with the instance pushWord and a vector two bytes lower.
 * Cycles are preset to 33, plus 8 at run time.
 */
package selvorio;

final class TableCall1 extends DualOperation {
    private Cpu2 cpu;

    private TableCall1(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 33;
    }

    @Override
    public final void execute() {
        // TCALL 1: the vector at 0xFFDC is read before the return address is pushed.
        int target = this.cpu.readWord(65500);
        this.cpu.pushWord(this.cpu.programCounter);
        this.cpu.programCounter = target;
        this.cpu.addCycles(8);
    }

    TableCall1(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
