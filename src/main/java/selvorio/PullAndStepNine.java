/*
 * Performs a long call: fetches the 16-bit target, pushes the program bank, loads a new bank from
 * the next operand byte, pushes the return address, jumps.
 */
package selvorio;

final class PullAndStepNine extends Operation {
    private Cpu cpu;
    {
        super.cycles = 11;
    }

    PullAndStepNine(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        int target = cpu.fetchWord();
        cpu.push8(cpu.programBank);
        cpu.setProgramBank(cpu.fetchByte());
        cpu.push16((cpu.programCounter - 1) & 0xffff);
        cpu.jumpTo(target);
        cpu.idle();
        cpu.incrementDepth();
    }
}
