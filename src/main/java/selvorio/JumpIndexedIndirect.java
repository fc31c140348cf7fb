/*
 * Jumps through jumpTo to the address returned by readAbsXIndirect on the stored Cpu; cycles is
 * 10.
 */
package selvorio;

final class JumpIndexedIndirect extends Operation {
    private Cpu cpu;

    JumpIndexedIndirect(Cpu cpu) {
        this.cpu = cpu;
        cycles = 10;
    }

    @Override
    public final void execute() {
        cpu.jumpTo(cpu.readAbsXIndirect());
    }
}
