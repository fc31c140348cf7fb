/*
 * Static helpers for tile graphics. decodeTile unpacks planar tile words into one colour index per
 * byte, and drawTile copies a run of those indices into an int pixel array through a colour table.
 * paletteFor gives the table base taken from a tile entry. A caller decodes a tile once into a
 * byte buffer and then draws from it. srcStep sets the walk through that buffer, so a step of -1,
 * for example, reads a row from right to left.
 */
package selvorio;

/**
 * Planar tile decoding and row drawing shared by the tile caches and the background layers.
 */
abstract class PatternTiles {

    PatternTiles() {
    }

    /**
     * Writes the 64 colour indices of one 8x8 tile, row by row, at out[off..off+63]. Plane pair k
     * of row r is the word at wordAddr + 8k + r: its low byte is plane 2k, its high byte plane
     * 2k+1, and bit 7 is the leftmost pixel.
     */
    static void decodeTile(short[] vram, int wordAddr, byte[] out, int off, int depth) {
        // Each word carries two planes, so depths 2, 4 and 8 read 1, 2 and 4 words per row; with
        // an odd depth the last plane is not read.
        int pairs = depth >> 1;
        for (int row = 0; row < 8; row++) {
            int rowOff = off + (row << 3);
            for (int x = 0; x < 8; x++) {
                // The row is cleared first because the plane loop only ORs bits into it.
                out[rowOff + x] = 0;
            }
            for (int k = 0; k < pairs; k++) {
                // The mask keeps the word index below 0x8000, so vram must hold at least that many
                // entries, and a tile near the end wraps to the start.
                int word = vram[(wordAddr + (k << 3) + row) & 0x7FFF];
                int plane = k << 1;
                for (int x = 0; x < 8; x++) {
                    int bit = 7 - x;
                    // Example: with word 0x8001 at k 0, pixel x 0 reads bit 7 of the low byte (0)
                    // and bit 15 (1), giving 2. Pixel x 7 reads bit 0 (1) and bit 8 (0), giving 1.
                    out[rowOff + x] |= (byte) ((((word >> bit) & 1) << plane) | (((word >> (bit + 8)) & 1) << (plane + 1)));
                }
            }
        }
    }

    /**
     * Copies count pixels, stepping the source by srcStep and the target by one. Index 0 is
     * transparent; any other index p becomes colors[base + p].
     */
    static void drawTile(byte[] src, int srcOff, int srcStep, int[] dst, int dstX, int[] colors, int base, int count) {
        // A count of zero or less draws nothing.
        while (count-- > 0) {
            int p = src[srcOff] & 0xFF;
            if (p != 0) {
                // Pixels with index 0 leave dst unchanged, so anything already drawn there shows
                // through.
                dst[dstX] = colors[base + p];
            }
            srcOff += srcStep;
            dstX++;
        }
    }

    /**
     * The direct-colour table base for the palette bits 10-12 of a tile entry.
     */
    static int paletteFor(int tile) {
        // Example: tile 0x1C00 has bits 10 to 12 set, so the result is 7 << 8 = 0x700. Each
        // palette therefore spans 256 table entries.
        return ((tile >> 10) & 7) << 8;
    }
}
