/*
 * Passes the 16-bit word from fetchWord to cmp16, with cycles set to -1.
 */
package selvorio;

final class SwapAddressAction extends Operation {

    private Cpu cpu;

    SwapAddressAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = -1;
    }

    @Override
    public final void execute() {
        cpu.cmp16(cpu.fetchWord());
    }

}
