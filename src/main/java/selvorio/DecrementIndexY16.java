/*
 * Decrements indexY with sixteen-bit wrap, 0x0000 becoming 0xFFFF, then sets flags and idles once.
 */
package selvorio;

final class DecrementIndexY16 extends Operation {
    private Cpu cpu;

    DecrementIndexY16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 1;
    }

    @Override
    public final void execute() {
        cpu.setNZ16(cpu.indexY = cpu.indexY - 1 & 0xFFFF);
        cpu.idle();
    }
}
