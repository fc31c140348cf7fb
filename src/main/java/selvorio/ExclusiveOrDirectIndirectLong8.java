/*
 * Feeds the result of readDpIndLong8 into eor8 on the owning Cpu each time execute runs;
 * construction only stores the Cpu and sets cycles to 17.
 */
package selvorio;

/**
 * A 17-cycle operation that passes access$7500's result to access$8600.
 */
final class ExclusiveOrDirectIndirectLong8 extends Operation
{
    private Cpu cpu;
    
    ExclusiveOrDirectIndirectLong8(final Cpu cpu) {
        this.cpu = cpu;
        this.cycles = 17;
    }
    
    @Override
    public final void execute() {
        this.cpu.eor8(this.cpu.readDpIndLong8());
    }
}
