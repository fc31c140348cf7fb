/*
 * Adds a fetched 16-bit offset to the program counter as it stands after fetchWord, wrapping
 * within 64 KiB: 0xFFF0 plus 0x0020 gives 0x0010.
 */
package selvorio;

final class BranchLong extends Operation {
    private Cpu cpu;

    BranchLong(Cpu cpu) {
        this.cpu = cpu;
        cycles = 22;
    }

    @Override
    public final void execute() {
        int offset = cpu.fetchWord();
        cpu.idle();
        cpu.jumpTo(cpu.programCounter + offset & 0xFFFF);
    }
}
