/*
 * Sets the Cpu2 program counter to the word read at the address returned by fetchAbsoluteXAddress,
 * then adds 6 cycles through addCycles.
 */
package selvorio;

final class JumpAbsoluteXIndirect extends DualOperation {
    private Cpu2 cpu;

    private JumpAbsoluteXIndirect(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 12;
    }

    @Override
    public final void execute() {
        // The pointer is at !abs+X.
        this.cpu.programCounter = this.cpu.readWord(this.cpu.fetchAbsoluteXAddress());
        this.cpu.addCycles(6);
    }

    JumpAbsoluteXIndirect(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
