/*
 * Increments the byte at the CPU's absolute-X address, wrapping 0xFF to 0, sets N and Z, idles one
 * cycle, then writes the result back.
 */
package selvorio;

final class ApuStepIncrement extends Operation
{
    private Cpu cpu;
    
    ApuStepIncrement(final Cpu cpu) {
        this.cpu = cpu;
        this.cycles = 6;
    }
    
    @Override
    public final void execute() {
        final int address;
        final int n = this.cpu.readDataAt8(address = this.cpu.addrAbsX()) + 1 & 0xFF;
        this.cpu.setNZ8(n);
        this.cpu.idle();
        this.cpu.writeDataAt8(address, n);
    }
}
