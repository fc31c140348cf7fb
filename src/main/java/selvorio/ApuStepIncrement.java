package selvorio;

final class ApuStepIncrement extends Operation
{
    private Cpu6502 cpu;
    
    ApuStepIncrement(final Cpu6502 cpu) {
        this.cpu = cpu;
        this.cycles = 6;
    }
    
    @Override
    public final void execute() {
        final int address;
        // 0xFF wraps to 0x00. The dummy cycle falls between the read and the write-back.
        final int n = this.cpu.read(address = Cpu6502.access$1700(this.cpu)) + 1 & 0xFF;
        this.cpu.setNz(n);
        this.cpu.dummyCycle();
        this.cpu.write(address, n);
    }
}
