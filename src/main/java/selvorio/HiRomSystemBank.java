/*
 * A system bank whose expansion reads, open-bus reads and expansion writes go to the Cpu's
 * readSram and writeSram when the bank's low seven bits are 0x30 to 0x3F, and otherwise to
 * SystemBank's own handling. The constructor fixes base once, and each override only compares it
 * with -1.
 */
package selvorio;

final class HiRomSystemBank extends SystemBank {

    /**
     * Offset into the bus for banks 0x30-0x3F; -1 means the region's own handling applies.
     */
    private final int base;
    private Cpu bus;

    public HiRomSystemBank(Cpu bus, int bank) {
        // The third argument is the bank's low seven bits shifted into a 64K offset; bank 0xB2
        // gives 0x32 << 16 = 0x320000.
        super(bus, bank, (bank & 0x7f) << 16);
        this.bus = bus;

        // banks 0x30-0x3F are redirected into the bus; others use the region's own handling
        if ((bank & 0x7f) >= 48 && (bank & 0x7f) <= 63) {
            // 0x33 gives 0 and 0x3F gives 98304; multiples of 8192 never equal the -1 sentinel.
            base = ((bank & 0xf) << 13) - 24576;
        } else {
            base = -1;
        }
    }

    @Override
    protected final int readExpansion(int offset) {
        if (base != -1) {
            return bus.readSram(base + offset);
        } else {
            return super.readExpansion(offset);
        }
    }

    @Override
    protected final int readOpenBus(int offset) {
        // Uses the same redirect as readExpansion, so in redirected banks both kinds of read
        // return readSram at base plus the offset.
        if (base != -1) {
            return bus.readSram(base + offset);
        } else {
            return super.readOpenBus(offset);
        }
    }

    @Override
    protected final void writeExpansion(int offset, int value) {
        if (base != -1) {
            bus.writeSram(base + offset, value);
        } else {
            super.writeExpansion(offset, value);
        }
    }
}
