/*
 * Idles three cycles, pulls a 16-bit address, jumps to it plus one, then calls decrementDepth;
 * 0xFFFF plus one wraps to 0.
 */
package selvorio;

final class IncrementAddressAction extends Operation {

    private Cpu cpu;

    IncrementAddressAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 23;
    }

    @Override
    public final void execute() {
        cpu.idleCycles(3);
        cpu.jumpTo((cpu.pull16() + 1) & 0xFFFF);
        cpu.decrementDepth();
    }

}
