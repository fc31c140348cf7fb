/*
 * Feeds the 16-bit value from readAbsX16 into sbc16, with a cycles setting of 6.
 */
package selvorio;

final class AttributeWriteAction extends Operation {

    private Cpu cpu;

    AttributeWriteAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 6;
    }

    @Override
    public final void execute() {
        cpu.sbc16(cpu.readAbsX16());
    }

}
