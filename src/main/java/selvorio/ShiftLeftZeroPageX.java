/*
 * Shifts the byte at the zero-page,X address through Cpu2.asl and writes it back to that address.
 */
package selvorio;

final class ShiftLeftZeroPageX extends DualOperation {
    private Cpu2 cpu;

    private ShiftLeftZeroPageX(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 16;
    }

    @Override
    public final void execute() {
        // The address is fetched once and used for both the read and the write.
        int address = this.cpu.fetchZeroPageXAddress();
        this.cpu.writeByte(address, this.cpu.asl(this.cpu.readByte(address)));
        // Five cycles here, against two for the accumulator form.
        this.cpu.addCycles(5);
    }

    ShiftLeftZeroPageX(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
