/*
 * Branches when the Cpu2 carry field is true. cycles is set to 31 in an instance initializer,
 * which runs before the constructor body.
 */
package selvorio;

final class BranchIfCarry extends DualOperation {

    private Cpu2 cpu;

    BranchIfCarry(Cpu2 cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 31;
    }

    @Override
    public final void execute() {
        // Dispatches through the interrupt vector held on this Cpu2.
        cpu.branch(cpu.carry);
    }

}
