/*
 * Decrements a sixteen-bit word at a zero-page address fetched from the operand, writes it back,
 * sets flags and adds six cycles.
 */
package selvorio;

final class DecrementWord extends DualOperation {
    private Cpu2 cpu;

    private DecrementWord(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 15;
    }

    @Override
    public final void execute() {
        int address = this.cpu.fetchZeroPageAddress();
        // The high byte is at the next address in the same page; flags follow the 16-bit result.
        int value = this.cpu.readZeroPageWordAt(address) - 1 & 0xFFFF;
        this.cpu.writeZeroPageWordAt(address, value);
        this.cpu.setZeroNegative16(value);
        this.cpu.addCycles(6);
    }

    DecrementWord(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
