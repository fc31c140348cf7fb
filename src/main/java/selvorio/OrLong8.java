/*
 * Reads an 8-bit operand with readLong8 and hands it to ora8 on the same Cpu, with a cycle count
 * of 11.
 */
package selvorio;

final class OrLong8 extends Operation
{
    private Cpu cpu;
    
    OrLong8(final Cpu cpu) {
        this.cpu = cpu;
        this.cycles = 11;
    }
    
    @Override
    public final void execute() {
        // An 11-cycle operation that passes access$7300's result to access$10100.
        this.cpu.ora8(this.cpu.readLong8());
    }
}
