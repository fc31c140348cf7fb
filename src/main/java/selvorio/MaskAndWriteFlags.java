/*
 * Tests and clears bits of the 16-bit word at an absolute address: Z is set only when the word
 * shares no bit with the accumulator.
 */
package selvorio;

final class MaskAndWriteFlags extends Operation {
    private Cpu cpu;
    {
        super.cycles = 5;
    }

    MaskAndWriteFlags(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        int address = cpu.addrAbs();
        int value = cpu.readDataAt16(address);
        cpu.setZeroFlag((value & cpu.accumulator) == 0);
        // clear the accumulator's bits in the operand
        int masked = (value & (~cpu.accumulator & 0xffff));
        cpu.idle();
        cpu.writeDataAt16(address, masked);
    }
}
