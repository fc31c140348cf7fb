/*
 * Decrements the byte at the direct-page,X address in place, setting N and Z, with one idle step
 * between the read and the write-back.
 */
package selvorio;

final class DecrementAndRewrite extends Operation {
    private Cpu cpu;
    {
        super.cycles = 14;
    }

    DecrementAndRewrite(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        int address = cpu.addrDpX();
        // The mask wraps the result to eight bits, so 0 becomes 0xff rather than -1.
        int value = (cpu.readDirectAt8(address) - 1) & 0xff;
        cpu.setNZ8(value);
        cpu.idle();
        cpu.writeDirectAt8(address, value);
    }
}
