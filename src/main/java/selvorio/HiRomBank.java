/*
 * Maps every offset of a ROM bank onto program ROM at periodIndex plus the offset, through the
 * Cpu's readProgramRom. peek reads without charging, while readRaw and writeRaw add period to the
 * Cpu's cycles; writeRaw stores nothing.
 */
package selvorio;

final class HiRomBank extends RomBank {

    private Cpu bus;

    public HiRomBank(Cpu bus, int bank) {
        // Banks 0x41 and 0xC1 both give 0x10000, since bit 7 is masked off.
        super(bank, (((bank & 0x7f) - 64) << 16));
        this.bus = bus;
    }

    @Override
    public final int peek(int offset) {
        // Adds no cycles, unlike readRaw and writeRaw.
        return bus.readProgramRom(periodIndex + offset);
    }

    @Override
    public final int readRaw(int offset) {
        bus.cycles += period;
        return bus.readProgramRom(periodIndex + offset);
    }

    @Override
    public final void writeRaw(int offset, int value) {
        bus.cycles += period;
    }
}
