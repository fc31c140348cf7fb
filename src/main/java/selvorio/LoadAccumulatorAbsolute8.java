/*
 * Passes the value from readAbs8 to lda8 on the Cpu held in the field apu; the cycles field is 5.
 */
package selvorio;

final class LoadAccumulatorAbsolute8 extends Operation {
    private Cpu apu;

    LoadAccumulatorAbsolute8(Cpu c) {
        apu = c;
        cycles = 5;
    }

    @Override
    public final void execute() {
        // Loads the accumulator from an absolute-addressed read; no cycles are added here.
        apu.lda8(apu.readAbs8());
    }
}
