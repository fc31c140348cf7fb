/*
 * Fetches an absolute target, pushes the current program counter as a word, loads the target and
 * adds 8 cycles. Doing the fetch after the push would push a different address.
 */
package selvorio;

final class CallAbsolute extends DualOperation {
    private Cpu2 cpu;

    private CallAbsolute(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 9;
    }

    @Override
    public final void execute() {
        // The return address pushed is the one after the operand.
        int target = this.cpu.fetchAbsoluteAddress();
        this.cpu.pushWord(this.cpu.programCounter);
        this.cpu.programCounter = target;
        this.cpu.addCycles(8);
    }

    CallAbsolute(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
