/*
 * Adds the readZeroPage source byte to the byte at the next zero-page address through
 * addWithCarry, stores the sum back at that address and charges six cycles.
 */
package selvorio;

final class AddWithCarryMemory extends DualOperation {
    private Cpu2 cpu;

    AddWithCarryMemory(Cpu2 c) {
        cpu = c;
        cycles = 15;
        extraCycles = 15;
    }

    @Override
    public final void execute() {
        // The source byte is read before the destination address is fetched; the sum overwrites
        // the destination.
        int reg = cpu.readZeroPage();
        int reg2 = cpu.fetchZeroPageAddress();
        int reg3 = cpu.readByte(reg2);
        cpu.writeByte(reg2, cpu.addWithCarry(reg3, reg));
        cpu.addCycles(6);
    }
}
