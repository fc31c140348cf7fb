/*
 * An operation on a Cpu whose execute stacks index Y with push16. The instance initializer fixes
 * its cycle count at 23.
 */
package selvorio;

final class PushIndexY16 extends Operation {

    private Cpu cpu;

    PushIndexY16(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 23;
    }

    @Override
    public final void execute() {
        cpu.idle();
        // After one idle cycle, index Y is pushed as a word.
        cpu.push16(cpu.indexY);
    }

}
