/*
 * Reads a 16-bit direct-page word with readDp16 and pushes it onto the Cpu stack.
 */
package selvorio;

final class PushEffectiveIndirectAddress extends Operation {

    private Cpu cpu;

    PushEffectiveIndirectAddress(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        // Runs before the constructor body, so every instance starts with 13 cycles.
        cycles = 13;
    }

    @Override
    public final void execute() {
        // Pushes the direct operand as a whole word.
        cpu.push16(cpu.readDp16());
    }

}
