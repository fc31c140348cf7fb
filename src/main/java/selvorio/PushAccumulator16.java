/*
 * Idles one cycle, then pushes the whole accumulator as a 16-bit word.
 */
package selvorio;

final class PushAccumulator16 extends Operation {
    private Cpu cpu;

    PushAccumulator16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 23;
    }

    @Override
    public final void execute() {
        cpu.idle();
        cpu.push16(cpu.accumulator);
    }
}
