/*
 * Reads a zero-page byte through the owner Cpu2, combines it with a fetched operand through a Cpu2
 * helper, writes the result back to the same address and adds 5 cycles.
 */
package selvorio;

final class AddTask extends DualOperation {
    private Cpu2 owner;

    private AddTask(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 15;
        this.extraCycles = 8;
    }

    @Override
    public final void execute() {
        int operand = this.owner.fetchOperand();
        int address = this.owner.fetchZeroPageAddress();
        int result = this.owner.readByte(address);
        result = Cpu2.access$2300(this.owner, result, operand);
        this.owner.writeByte(address, result);
        this.owner.addCycles(5);
    }

    AddTask(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
