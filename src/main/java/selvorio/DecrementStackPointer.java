/*
 * Performs a subroutine call: reads the 16-bit target, pushes the program counter minus one,
 * jumps, idles, and raises the call depth.
 */
package selvorio;

final class DecrementStackPointer extends Operation {
    private Cpu cpu;
    {
        super.cycles = 5;
    }

    DecrementStackPointer(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        final int target = cpu.fetchWord();
        cpu.push16((cpu.programCounter - 1) & 0xffff);
        cpu.jumpTo(target);
        cpu.idle();
        cpu.incrementDepth();
    }
}
