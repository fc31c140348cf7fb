/*
 * Calls static Cpu.subtractWithCarry on the value from Cpu.readAbsoluteX and keeps no result, so
 * any accumulator change comes from that helper. Cycles are 11.
 */
package selvorio;

final class SubtractWithCarryLong8 extends Operation {
    private Cpu cpu;

    private SubtractWithCarryLong8(Cpu cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 11;
    }

    @Override
    public final void execute() {
        // Operand comes from Cpu.readAbsoluteX; subtraction and flags are handled in the helper.
        Cpu.subtractWithCarry(this.cpu, Cpu.readAbsoluteX(this.cpu));
    }

    SubtractWithCarryLong8(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
