/*
 * Rotates the 16-bit word at the direct-page address from addrDp through rol16 and stores it back
 * there. The instance initializer sets the cycle count to 13.
 */
package selvorio;

final class RotateLeftDirect16 extends Operation {

    private Cpu cpu;

    RotateLeftDirect16(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 13;
    }

    @Override
    public final void execute() {
        // The address is computed once, so the read and the write land on the same word.
        int address = cpu.addrDp();
        // Shifts left in place at a direct address; the idle falls between read and write.
        int value = cpu.rol16(cpu.readDirectAt16(address));
        cpu.idle();

        cpu.writeDirectAt16(address, value);
    }

}
