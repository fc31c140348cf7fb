/*
 * Shifts the byte at the direct-page,X address with asl8, idles once, and writes it back to the
 * same address.
 */
package selvorio;

final class ShiftLeftDirectX8 extends Operation {
    private Cpu cpu;

    ShiftLeftDirectX8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 14;
    }

    @Override
    public final void execute() {
        int address = cpu.addrDpX();
        int value = cpu.asl8(cpu.readDirectAt8(address));
        cpu.idle();
        cpu.writeDirectAt8(address, value);
    }
}
