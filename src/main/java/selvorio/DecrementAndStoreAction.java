/*
 * Decrements the 16-bit word at an absolute address in place: it reads the word, subtracts one,
 * sets flags, idles, then writes the word back.
 */
package selvorio;

final class DecrementAndStoreAction extends Operation {

    private Cpu cpu;

    DecrementAndStoreAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 5;
    }

    @Override
    public final void execute() {
        int address = cpu.addrAbs();
        // The mask keeps the result in 16 bits, so 0x0000 wraps to 0xFFFF.
        int value = (cpu.readDataAt16(address) - 1) & 0xFFFF;
        cpu.setNZ16(value);
        cpu.idle();

        cpu.writeDataAt16(address, value);
    }

}
