/*
 * Reads a 16-bit target and then a bank byte from the instruction stream, sets the program bank
 * and then jumps; cycles is 11 through an instance initializer.
 */
package selvorio;

final class JumpLong extends Operation {

    private Cpu cpu;

    JumpLong(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 11;
    }

    @Override
    public final void execute() {
        // The word is fetched before the bank byte, but the bank is set first.
        int value = cpu.fetchWord();
        cpu.setProgramBank(cpu.fetchByte());
        cpu.jumpTo(value);
    }

}
