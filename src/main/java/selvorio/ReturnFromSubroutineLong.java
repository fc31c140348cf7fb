/*
 * Idles two cycles, pulls a 16-bit return address, jumps one past it, restores the program bank
 * from a pulled byte and lowers the call depth.
 */
package selvorio;

final class ReturnFromSubroutineLong extends Operation {

    private Cpu cpu;

    ReturnFromSubroutineLong(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 23;
    }

    @Override
    public final void execute() {
        cpu.idleCycles(2);
        // Pulls the word before the bank. Adding one wraps, so 0xFFFF becomes 0.
        cpu.jumpTo((cpu.pull16() + 1) & 0xFFFF);
        // The bank comes off the stack after the address word, so it was pushed before that word.
        cpu.setProgramBank(cpu.pull8());
        cpu.decrementDepth();
    }

}
