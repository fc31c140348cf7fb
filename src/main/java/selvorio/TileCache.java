package selvorio;

import java.util.Arrays;

/**
 * Caches 128 tiles decoded from the owning Ppu's vram, starting at a base word address. Each tile
 * has 16 rows of 8 pixels, each pixel 4 bits. The tiles form 16 groups of eight that share 256
 * words, and getTile decodes a whole group the first time any of its tiles is requested.
 * setBaseAddress, invalidateTile and invalidateAll clear group flags so the next getTile re-reads
 * vram. vram changes not reported through invalidateTile leave old pixels in the cache.
 */
public final class TileCache {
    private int baseAddress;
    /**
     * There is one 128-byte array per tile, with each byte holding a pixel value from 0 to 15.
     */
    private final byte[][] tiles;
    /**
     * There is one flag per group of eight tiles. true means the group is decoded and current, and
     * false forces a decode on the next getTile.
     */
    private final boolean[] dirty;
    private Ppu ppu;

    public TileCache(final Ppu parentPpu) {
        super();
        this.ppu = parentPpu;
        this.tiles = new byte[128][128];
        this.dirty = new boolean[16];
    }

    public final void setBaseAddress(int baseAddr) {
        // vram is indexed with 15-bit word addresses. Setting the same base again keeps the cached
        // tiles.
        baseAddr &= '\u7FFF';
        if(this.baseAddress != baseAddr) {
            this.baseAddress = baseAddr;
            this.invalidateAll();
        }
    }

    public final void invalidateTile(int address) {
        // The group is the 15-bit-wrapped word offset from the base divided by 256. With base
        // 0x1000, address 0x1234 gives group 2, while 0x0800 gives 120 and is ignored.
        int group = (address - this.baseAddress & '\u7FFF') >> 8;
        if(group < 16) {
            this.dirty[group] = false;
        }
    }

    public final void invalidateAll() {
        Arrays.fill(this.dirty, false);
    }

    private void decodeTile(int tileIndex) {
        // The group number fills bits 8-11 and the tile's slot in its group fills bits 0-2. Rows
        // step 16 words apart, and the second plane word sits 8 words after the first.
        int address = this.baseAddress | tileIndex >> 3 << 8 | tileIndex & 7;
        byte[] targetTile = this.tiles[tileIndex];
        int tilePos = 0;

        int rowsRemaining = 16;
        while(rowsRemaining-- != 0) {
            short lowBits = this.ppu.vram[address & '\u7FFF'];
            short highBits = this.ppu.vram[address + 8 & '\u7FFF'];
            // The first pixel takes bits 7 and 15 of lowBits as pixel bits 0-1 and the same bits
            // of highBits as pixel bits 2-3. For example, lowBits 0x8000 with highBits 0x0080
            // gives 2 | 4 = 6.
            targetTile[tilePos++] = (byte)((lowBits & 128) >> 7 | (lowBits & '\u8000') >> 14 | (highBits & 128) >> 5 | (highBits & '\u8000') >> 12);
            targetTile[tilePos++] = (byte)((lowBits & 64) >> 6 | (lowBits & '\u4000') >> 13 | (highBits & 64) >> 4 | (highBits & '\u4000') >> 11);
            targetTile[tilePos++] = (byte)((lowBits & 32) >> 5 | (lowBits & '\u2000') >> 12 | (highBits & 32) >> 3 | (highBits & '\u2000') >> 10);
            targetTile[tilePos++] = (byte)((lowBits & 16) >> 4 | (lowBits & '\u1000') >> 11 | (highBits & 16) >> 2 | (highBits & '\u1000') >> 9);
            targetTile[tilePos++] = (byte)((lowBits & 8) >> 3 | (lowBits & '\u0800') >> 10 | (highBits & 8) >> 1 | (highBits & '\u0800') >> 8);
            targetTile[tilePos++] = (byte)((lowBits & 4) >> 2 | (lowBits & '\u0400') >> 9 | highBits & 4 | (highBits & '\u0400') >> 7);
            targetTile[tilePos++] = (byte)((lowBits & 2) >> 1 | (lowBits & '\u0200') >> 8 | (highBits & 2) << 1 | (highBits & '\u0200') >> 6);
            targetTile[tilePos++] = (byte)(lowBits & 1 | (lowBits & '\u0100') >> 7 | (highBits & 1) << 2 | (highBits & '\u0100') >> 5);
            address += 16;
        }
    }

    public final byte[] getTile(int tileIndex) {
        // tileIndex must be in 0..127, or the array lookups throw.
        if(!this.dirty[tileIndex >> 3]) {
            int tileGroup = tileIndex >> 3;
            TileCache cache = this;
            // The flag is set, then all eight tiles from tileGroup*8 to tileGroup*8+7 are decoded.
            cache.dirty[tileGroup] = true;

            int secondaryIndex = tileGroup << 3;
            cache.decodeTile(secondaryIndex++);
            cache.decodeTile(secondaryIndex++);
            cache.decodeTile(secondaryIndex++);
            cache.decodeTile(secondaryIndex++);
            cache.decodeTile(secondaryIndex++);
            cache.decodeTile(secondaryIndex++);
            cache.decodeTile(secondaryIndex++);
            cache.decodeTile(secondaryIndex);
        }

        // This returns the cached array itself, so its contents change whenever the group is
        // decoded again.
        return this.tiles[tileIndex];
    }
}
