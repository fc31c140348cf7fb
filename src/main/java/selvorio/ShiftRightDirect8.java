/*
 * Shifts the byte at the direct-page address from addrDp with lsr8, idles once, and writes it back
 * to the same address.
 */
package selvorio;

final class ShiftRightDirect8 extends Operation {
    private Cpu cpu;

    ShiftRightDirect8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 13;
    }

    @Override
    public final void execute() {
        int address = cpu.addrDp();
        int value = cpu.lsr8(cpu.readDirectAt8(address));
        cpu.idle();
        cpu.writeDirectAt8(address, value);
    }
}
