/*
 * Stores only the accumulator's low byte, masked to eight bits, through the stack-relative
 * indirect Y-indexed store storeSrIndY8.
 */
package selvorio;

final class WriteLowByte25 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 25;
    }

    WriteLowByte25(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.storeSrIndY8((cpu.accumulator & 0xff));
    }
}
