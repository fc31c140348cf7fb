/*
 * Rotates the 16-bit word at the direct-page,X address right with ror16, idles once, and writes it
 * back to the same address.
 */
package selvorio;

final class RotateRightDirectX16 extends Operation {
    private Cpu cpu;

    RotateRightDirectX16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 14;
    }

    @Override
    public final void execute() {
        int address = cpu.addrDpX();
        int value = cpu.ror16(cpu.readDirectAt16(address));
        cpu.idle();
        cpu.writeDirectAt16(address, value);
    }
}
