/*
 * ORs the byte at a zero-page address with an immediate operand and writes the result back to that
 * address, leaving the accumulator unchanged.
 */
package selvorio;

final class OrMemory extends DualOperation {
    private Cpu2 cpu;

    private OrMemory(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 15;
        this.extraCycles = 15;
    }

    @Override
    public final void execute() {
        int operand = Cpu2.readImmediate(this.cpu);
        int address = this.cpu.fetchZeroPageAddress();
        int result = this.cpu.readByte(address) | operand;
        this.cpu.writeByte(address, result);
        // Zero and negative follow the stored result, e.g. memory 0x0F with operand 0xF0 stores
        // 0xFF.
        this.cpu.setZeroNegative(result);
        this.cpu.addCycles(6);
    }

    OrMemory(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
