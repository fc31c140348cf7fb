/*
 * Passes the value from readSr8 to eor8 on the stored Cpu; the constructor only keeps the Cpu and
 * sets cycles to 24.
 */
package selvorio;

/**
 * A 24-cycle operation that passes access$8500's result to access$8600.
 */
final class ExclusiveOrStackRelative8 extends Operation
{
    private Cpu cpu;
    
    ExclusiveOrStackRelative8(final Cpu cpu) {
        this.cpu = cpu;
        this.cycles = 24;
    }
    
    @Override
    public final void execute() {
        this.cpu.eor8(this.cpu.readSr8());
    }
}
