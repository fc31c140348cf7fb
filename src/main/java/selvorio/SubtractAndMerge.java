/*
 * Compares the accumulator with the byte at an absolute address for zero and negative flags, then
 * writes that byte ORed with the accumulator back.
 */
package selvorio;

final class SubtractAndMerge extends DualOperation {
    private Cpu2 cpu;

    private SubtractAndMerge(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 9;
    }

    @Override
    public final void execute() {
        int address = this.cpu.fetchAbsoluteAddress();
        int value = this.cpu.readByte(address);
        // The difference only sets flags and is not stored, e.g. accumulator 0x05 and memory 0x03
        // give flags from 0x02 and write 0x07.
        this.cpu.setZeroNegative(this.cpu.accumulator - value & 255);
        value |= this.cpu.accumulator;
        this.cpu.writeByte(address, value);
        this.cpu.addCycles(6);
    }

    SubtractAndMerge(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
