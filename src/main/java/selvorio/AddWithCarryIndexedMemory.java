/*
 * Read-modify-write on Cpu2 memory: access$2300 combines the byte at the addressAtX address with
 * the access$3300 source, the result is written back, and five cycles are charged.
 */
package selvorio;

final class AddWithCarryIndexedMemory extends DualOperation {
    private Cpu2 owner;

    private AddWithCarryIndexedMemory(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 20;
        this.extraCycles = 21;
    }

    @Override
    public final void execute() {
        // The source value is obtained before the destination address; the helper's result
        // replaces the destination byte.
        int source = Cpu2.access$3300(this.owner);
        int address = this.owner.addressAtX();
        int result = this.owner.readByte(address);
        result = Cpu2.access$2300(this.owner, result, source);
        // The write goes to the address that was read, so addressAtX is called only once per
        // execute.
        this.owner.writeByte(address, result);
        this.owner.addCycles(5);
    }

    AddWithCarryIndexedMemory(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
