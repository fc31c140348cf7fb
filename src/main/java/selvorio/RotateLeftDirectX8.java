/*
 * Rotates the byte at the direct-page,X address left with rol8, idles once, and writes it back to
 * the same address.
 */
package selvorio;

final class RotateLeftDirectX8 extends Operation {
    private Cpu cpu;

    RotateLeftDirectX8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 14;
    }

    @Override
    public final void execute() {
        int address = cpu.addrDpX();
        int value = cpu.rol8(cpu.readDirectAt8(address));
        cpu.idle();
        cpu.writeDirectAt8(address, value);
    }
}
