/*
 * Keeps the Cpu in a field named apu and ANDs its readDpXInd8 operand through and8; eighteen
 * cycles are recorded.
 */
package selvorio;

final class AndDirectXIndirect8 extends Operation {
    private Cpu apu;

    AndDirectXIndirect8(Cpu c) {
        apu = c;
        cycles = 18;
    }

    @Override
    public final void execute() {
        // ANDs the direct-page-X operand into the accumulator; no cycles are added here.
        apu.and8(apu.readDpXInd8());
    }
}
