/*
 * Decrements the 16-bit word at a direct X-indexed address in place, sets flags from the new
 * value, idles, then writes it back.
 */
package selvorio;

final class StackDecrementAction extends Operation {

    private Cpu cpu;

    StackDecrementAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 14;
    }

    @Override
    public final void execute() {
        int stackIndex = cpu.addrDpX();
        // The mask keeps the result in 16 bits, so 0 wraps to 0xFFFF.
        int value = (cpu.readDirectAt16(stackIndex) - 1) & 0xFFFF;
        cpu.setNZ16(value);
        cpu.idle();

        cpu.writeDirectAt16(stackIndex, value);
    }

}
