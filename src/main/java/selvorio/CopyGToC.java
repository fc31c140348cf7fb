/*
 * Copies the stack pointer into the accumulator, sets N and Z from that 16-bit value, then idles
 * once.
 */
package selvorio;

final class CopyGToC extends Operation {
    private Cpu cpu;

    CopyGToC(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.setNZ16(cpu.accumulator = (cpu.stackPointer));
        cpu.idle();
    }
}
