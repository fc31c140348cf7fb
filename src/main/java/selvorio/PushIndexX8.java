/*
 * After one idle cycle, pushes index X onto the Cpu stack as a single byte with push8.
 */
package selvorio;

final class PushIndexX8 extends Operation {
    private Cpu apu;

    PushIndexX8(Cpu c) {
        apu = c;
        cycles = 23;
    }

    @Override
    public final void execute() {
        // shiftRegister is read for the push only after clockFrame has run.
        apu.idle();
        apu.push8(apu.indexX);
    }
}
