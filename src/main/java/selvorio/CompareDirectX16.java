/*
 * Compares the 16-bit accumulator with a dp,X word read by readDpX16; cmp16 sets N, Z and C.
 */
package selvorio;

final class CompareDirectX16 extends Operation {
    private Cpu cpu;
    {
        // Mode code 14, which Cpu.operandLength reads as one operand byte and getDebugName lays
        // out as $nn,X.
        super.cycles = 14;
    }

    CompareDirectX16(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        // Compares the accumulator with the value from readDirectX; charges 14 cycles.
        cpu.cmp16(cpu.readDpX16());
    }
}
