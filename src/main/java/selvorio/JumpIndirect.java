/*
 * Passes the target from readAbsIndirect to jumpTo; cycles is set to 8 in an instance initializer,
 * which runs before the constructor body.
 */
package selvorio;

final class JumpIndirect extends Operation {

    private Cpu cpu;

    JumpIndirect(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 8;
    }

    @Override
    public final void execute() {
        // Jumps to the target read through an absolute indirect pointer.
        cpu.jumpTo(cpu.readAbsIndirect());
    }

}
