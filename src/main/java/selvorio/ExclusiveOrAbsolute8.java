/*
 * Passes the byte from readAbs8 to eor8; cycles is set to five.
 */
package selvorio;

final class ExclusiveOrAbsolute8 extends Operation {
    private Cpu cpu;

    ExclusiveOrAbsolute8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 5;
    }

    @Override
    public final void execute() {
        cpu.eor8(cpu.readAbs8());
    }
}
