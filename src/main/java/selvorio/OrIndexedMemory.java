/*
 * ORs the byte read through readAtY into the byte at the address from addressAtX, writes the
 * result back to that address, and sets zero and negative from it.
 */
package selvorio;

final class OrIndexedMemory extends DualOperation {
    private Cpu2 cpu;

    private OrIndexedMemory(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 20;
        this.extraCycles = 21;
    }

    @Override
    public final void execute() {
        // The source byte is read before the target address is formed. The target is read once and
        // written back to the same address.
        int source = this.cpu.readAtY();
        int address = this.cpu.addressAtX();
        // Example: 0x0F from the Y side and 0xF0 at the X address leave 0xFF at that address.
        int result = this.cpu.readByte(address) | source;
        this.cpu.writeByte(address, result);
        this.cpu.setZeroNegative(result);
        this.cpu.addCycles(5);
    }

    OrIndexedMemory(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
