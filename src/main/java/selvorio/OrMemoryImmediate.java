/*
 * ORs an immediate byte into the zero-page byte it names, writes the result back, sets zero and
 * negative from the result, and charges five cycles.
 */
package selvorio;

final class OrMemoryImmediate extends DualOperation {
    private Cpu2 cpu;

    private OrMemoryImmediate(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 15;
        this.extraCycles = 8;
    }

    @Override
    public final void execute() {
        // The immediate byte comes before the address.
        int operand = this.cpu.fetchOperand();
        int address = this.cpu.fetchZeroPageAddress();
        // Example: operand 0x80 ORed with a stored 0x01 writes 0x81 back, and that same 0x81 goes
        // to setZeroNegative.
        int result = this.cpu.readByte(address) | operand;
        this.cpu.writeByte(address, result);
        this.cpu.setZeroNegative(result);
        this.cpu.addCycles(5);
    }

    OrMemoryImmediate(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
