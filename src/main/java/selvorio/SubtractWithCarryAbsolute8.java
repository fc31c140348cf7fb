/*
 * Calls static Cpu.subtractWithCarry with the value from Cpu.readZeroPage and keeps no result, so
 * any accumulator change happens in that helper. Cycles are 5.
 */
package selvorio;

final class SubtractWithCarryAbsolute8 extends Operation {
    private Cpu cpu;

    private SubtractWithCarryAbsolute8(Cpu cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 5;
    }

    @Override
    public final void execute() {
        // Subtraction and flags are handled in Cpu.subtractWithCarry; no ticks are added here.
        Cpu.subtractWithCarry(this.cpu, Cpu.readZeroPage(this.cpu));
    }

    SubtractWithCarryAbsolute8(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
