/*
 * Rotates the byte at the absolute,X address right with ror8, idles once, and then writes it back
 * to the same address.
 */
package selvorio;

final class RotateRightAbsoluteX8 extends Operation {
    private Cpu cpu;

    RotateRightAbsoluteX8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 6;
    }

    @Override
    public final void execute() {
        int address = cpu.addrAbsX();
        int value = cpu.ror8(cpu.readDataAt8(address));
        cpu.idle();
        cpu.writeDataAt8(address, value);
    }
}
