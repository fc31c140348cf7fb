/*
 * ANDs the readDpXInd16 operand via the Cpu's and16; eighteen cycles are recorded.
 */
package selvorio;

final class AndDirectXIndirect16 extends Operation {
    private Cpu cpu;

    AndDirectXIndirect16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 18;
    }

    @Override
    public final void execute() {
        cpu.and16(cpu.readDpXInd16());
    }
}
