/*
 * Performs an 8-bit direct-page compare on Cpu by passing the byte from readDp8 to cmp8, costing
 * 13 cycles.
 */
package selvorio;

final class CompareDirect8 extends Operation
{
    private Cpu cpu;
    
    CompareDirect8(final Cpu cpu) {
        this.cpu = cpu;
        this.cycles = 13;
    }
    
    @Override
    public final void execute() {
        // A 13-cycle operation that passes access$8300's result to access$7100.
        this.cpu.cmp8(this.cpu.readDp8());
    }
}
