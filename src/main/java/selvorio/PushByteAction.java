/*
 * Stores the accumulator's low byte through storeDpIndY8, with cycles set to 19.
 */
package selvorio;

final class PushByteAction extends Operation {

    private Cpu cpu;

    PushByteAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 19;
    }

    @Override
    public final void execute() {
        cpu.storeDpIndY8(cpu.accumulator & 0xFF);
    }

}
