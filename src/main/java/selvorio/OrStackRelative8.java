/*
 * Reads an 8-bit operand with readSr8 and passes it to ora8 on the same Cpu.
 */
package selvorio;

final class OrStackRelative8 extends Operation {

    private Cpu cpu;

    OrStackRelative8(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        // The instance initializer runs before the constructor body, so cycles is already 24 when
        // the constructor returns.
        cycles = 24;
    }

    @Override
    public final void execute() {
        int address = cpu.readSr8();
        // Passes the stack-relative value straight to setBits.
        cpu.ora8(address);
    }

}
