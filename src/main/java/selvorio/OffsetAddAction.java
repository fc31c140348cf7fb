/*
 * Fetches a 16-bit word, idles once, and pushes programCounter plus that word.
 */
package selvorio;

final class OffsetAddAction extends Operation {

    private Cpu cpu;

    OffsetAddAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 22;
    }

    @Override
    public final void execute() {
        int step = cpu.fetchWord();
        cpu.idle();
        // The sum is masked to 16 bits, so a programCounter of 0xFFF0 plus 0x0020 pushes 0x0010.
        cpu.push16((cpu.programCounter + step) & 0xFFFF);
    }

}
