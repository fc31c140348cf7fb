/*
 * Decrements the byte at the absolute X-indexed address with eight-bit wrap, updates flags via
 * setNZ8, idles one step, then writes it back.
 */
package selvorio;

final class DecrementAbsoluteX8 extends Operation {
    private Cpu cpu;

    DecrementAbsoluteX8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 6;
    }

    @Override
    public final void execute() {
        int address = cpu.addrAbsX();
        int value = cpu.readDataAt8(address) - 1 & 0xFF;
        cpu.setNZ8(value);
        cpu.idle();
        cpu.writeDataAt8(address, value);
    }
}
