/*
 * Idles one cycle, then pushes the program bank onto the Cpu stack as a single byte.
 */
package selvorio;

final class PushProgramBank extends Operation {
    private Cpu cpu;

    PushProgramBank(Cpu cpu) {
        this.cpu = cpu;
        cycles = 23;
    }

    @Override
    public final void execute() {
        cpu.idle();
        cpu.push8(cpu.programBank);
    }
}
