/*
 * Swaps the two low bytes of the accumulator, sets the 8-bit flags from the old high byte, and
 * spends two idle cycles.
 */
package selvorio;

final class CpuByteSwapAction extends Operation {

    private Cpu cpu;

    private CpuByteSwapAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        int value = cpu.accumulator;
        int low = value & 0xff;
        int high = value >> 8;
        // For example, 0x12AB becomes 0xAB12, and the flags are taken from 0x12.
        value = (low << 8) | high;
        cpu.accumulator = value;
        cpu.setNZ8(high);
        cpu.idleCycles(2);
    }

    CpuByteSwapAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
