/*
 * Rotates the byte at the zero-page,X address left with Cpu2.rol, writes it back there, and
 * charges five cycles, one more than the plain zero-page form.
 */
package selvorio;

final class RotateLeftZeroPageX extends DualOperation {
    private Cpu2 cpu;

    private RotateLeftZeroPageX(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 16;
    }

    @Override
    public final void execute() {
        int address = this.cpu.fetchZeroPageXAddress();
        this.cpu.writeByte(address, this.cpu.rol(this.cpu.readByte(address)));
        this.cpu.addCycles(5);
    }

    RotateLeftZeroPageX(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
