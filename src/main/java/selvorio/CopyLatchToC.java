/*
 * Copies the accumulator into the stack pointer, then idles once; no flags are updated here.
 */
package selvorio;

final class CopyLatchToC extends Operation {
    private Cpu cpu;

    CopyLatchToC(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.stackPointer = (cpu.accumulator);
        cpu.idle();
    }
}
