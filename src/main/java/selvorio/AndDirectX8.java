/*
 * ANDs the readDpX8 operand via and8 and records fourteen cycles.
 */
package selvorio;

final class AndDirectX8 extends Operation {
    private Cpu cpu;

    AndDirectX8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 14;
    }

    @Override
    public final void execute() {
        cpu.and8(cpu.readDpX8());
    }
}
