/*
 * Maps a bank's upper half, addresses 0x8000 and up, onto program ROM at periodIndex plus the
 * address, and for banks 112 to 125 its lower half onto the Cpu's readSram and writeSram at
 * bankOffset. peek reads without charging; readRaw and writeRaw first add period to the Cpu's
 * cycles.
 */
package selvorio;

final class LoRomBank extends RomBank {
    private final int bankOffset;
    private Cpu bus;

    public LoRomBank(Cpu bus, int bank) {
        // Bit 7 of the bank is ignored here: banks 2 and 130 both pass 32768.
        super(bank, ((bank & 127) << 15) - 32768);
        this.bus = bus;
        // only banks 112..125 map the lower half to a region; -1 marks none
        if (bank >= 112 && bank <= 125) {
            // Bank 115 maps its lower half at region offset 3 << 15 = 98304.
            this.bankOffset = (bank & 15) << 15;
        } else {
            this.bankOffset = -1;
        }

    }

    @Override
    public final int peek(int address) {
        if (address >= 32768) {
            return this.bus.readProgramRom(this.periodIndex + address);
        } else {
            // Peek reports -1 for an unmapped lower half and costs no cycles.
            return this.bankOffset != -1 ? this.bus.readSram(this.bankOffset + address) : -1;
        }
    }

    @Override
    public final int readRaw(int address) {
        // Charged before the branch, so every read costs period whichever region answers.
        this.bus.cycles += this.period;
        if (address >= 32768) {
            return this.bus.readProgramRom(this.periodIndex + address);
        } else {
            // Unmapped lower-half reads give 0 but still cost the period.
            return this.bankOffset != -1 ? this.bus.readSram(this.bankOffset + address) : 0;
        }
    }

    @Override
    public final void writeRaw(int address, int value) {
        this.bus.cycles += this.period;
        // Upper-half and unmapped writes are dropped, yet still charged.
        if (address <= 32767 && this.bankOffset != -1) {
            this.bus.writeSram(this.bankOffset + address, value);
        }

    }
}
