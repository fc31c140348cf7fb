/*
 * Feeds the readAbs8 operand into the Cpu's 8-bit adc8 and records five cycles.
 */
package selvorio;

final class AddWithCarryAbsolute8 extends Operation {
    private Cpu cpu;

    AddWithCarryAbsolute8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 5;
    }

    @Override
    public final void execute() {
        cpu.adc8(cpu.readAbs8());
    }
}
