/*
 * Takes a raw image, strips a 512-byte copier header when the length calls for one, and then
 * scores header candidates at the low, the high and, for images over 0x400000 bytes, the extended
 * location, keeping the best. data is assigned before any CartridgeHeader is built, since each one
 * receives this object while it is still under construction. Region, mapping, cartridge RAM and
 * battery are worked out once from the winning header and kept in final fields. readByte, readWord
 * and readString give bounds-checked reads that return zero past either end of data.
 */
package selvorio;

/**
 * A cartridge image (without a copier header) and what its best-scoring header says about it.
 */
final class RomFile {
    static final int LOROM = 0;
    static final int HIROM = 1;
    static final int EXHIROM = 5;

    final String name;
    final byte[] data;
    final CartridgeHeader header;
    final boolean pal;
    /**
     * Always LOROM, HIROM or EXHIROM, never any other value.
     */
    final int mapping;
    /** The cartridge RAM (the array the CPU reads and writes), or null for none. */
    final byte[] sram;
    final boolean battery;

    RomFile(String name, byte[] image) {
        this.name = name;
        // A copier header makes the length 512 more than a multiple of 1024.
        this.data = image.length % 1024 == 512 ? java.util.Arrays.copyOfRange(image, 512, image.length) : image;
        // The seed scores lean toward the address that fits the image size.
        CartridgeHeader best = new CartridgeHeader(this, 0x7FB0, this.data.length <= 0x8000 ? 5 : 0);
        // On equal scores the low header stays, because only a strictly higher score replaces it.
        // For example, a 0x8000-byte image seeds the low header with 5 and the high header with 0.
        CartridgeHeader hi = new CartridgeHeader(this, 0xFFB0, this.data.length > 0x8000 ? 5 : 0);
        if (hi.score > best.score) {
            best = hi;
        }
        // Only images larger than 0x400000 bytes try the extended candidate, whose address lies
        // past that size.
        if (this.data.length > 0x400000) {
            CartridgeHeader ex = new CartridgeHeader(this, 0x40FFB0, 5);
            if (ex.score > best.score) {
                best = ex;
            }
        }
        this.header = best;
        // Region codes 0x02 through 0x0C inclusive set pal; every other code leaves it false.
        this.pal = best.regionCode >= 0x02 && best.regionCode <= 0x0C;
        int map = best.mapMode & 0x0F;
        // Only the low nibble counts, so 0x31 gives HIROM while 0x23 falls back to LOROM.
        this.mapping = map == HIROM || map == EXHIROM ? map : LOROM;
        // Sizes 1 to 7 give 0x400 << size bytes, so 3 gives 0x2000 bytes; any other size gives
        // null.
        this.sram = best.sramSize > 0 && best.sramSize <= 0x07 ? new byte[0x400 << best.sramSize] : null;
        int type = best.cartridgeType & 0x0F;
        // battery needs cartridge RAM and a low-nibble type of 2, 5, 6, 9 or 0x0A.
        this.battery = this.sram != null && (type == 2 || type == 5 || type == 6 || type == 9 || type == 0x0A);
    }

    /** Unsigned byte, 0 past the end. */
    int readByte(int offset) {
        // The & 0xFF undoes Java's signed byte, so a stored 0xFF reads as 255 rather than -1.
        return offset >= 0 && offset < this.data.length ? this.data[offset] & 0xFF : 0;
    }

    int readWord(int offset) {
        // Little-endian: the byte at offset is the low half, and a read past the end contributes
        // 0.
        return this.readByte(offset) | this.readByte(offset + 1) << 8;
    }

    /** One char per byte. */
    String readString(int offset, int length) {
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each byte becomes the char with the same code, 0 to 255, with no charset decoding.
            text.append((char) this.readByte(offset + i));
        }
        return text.toString();
    }

    @Override
    public String toString() {
        // trim removes leading and trailing spaces and control characters from the title.
        return this.header.gameTitle.trim();
    }
}
