/*
 * Rotates the byte at the zero-page,X address right with Cpu2.ror and charges five cycles, one
 * more than the plain zero-page form.
 */
package selvorio;

final class RotateRightZeroPageX extends DualOperation {
    private Cpu2 cpu;

    RotateRightZeroPageX(Cpu2 c) {
        cpu = c;
        cycles = 16;
    }

    @Override
    public final void execute() {
        int reg = cpu.fetchZeroPageXAddress();
        // Read-modify-write on one address, which is fetched once and reused for the write.
        cpu.writeByte(reg, cpu.ror(cpu.readByte(reg)));
        cpu.addCycles(5);
    }
}
