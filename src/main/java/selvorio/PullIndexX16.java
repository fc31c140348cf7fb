/*
 * Idles two cycles, pulls a 16-bit word into index X and sets the flags from it with setNZ16.
 */
package selvorio;

final class PullIndexX16 extends Operation {
    private Cpu cpu;

    PullIndexX16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 23;
    }

    @Override
    public final void execute() {
        cpu.idleCycles(2);
        cpu.setNZ16(cpu.indexX = cpu.pull16());
    }
}
