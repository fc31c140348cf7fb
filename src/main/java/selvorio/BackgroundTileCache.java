/*
 * Decodes pattern tiles from Ppu vram on demand and caches their pixels for one color depth.
 * lookup decodes a tile the first time it is asked for and records whether any pixel is non-zero.
 * It then returns the tile's offset into pixels, or -1 when every pixel is zero. invalidate resets
 * one tile's state so that the next lookup decodes it again, and clear resets every tile. Until a
 * tile is invalidated, lookup keeps returning the pixels it decoded earlier, even if vram has
 * changed since.
 */
package selvorio;

import java.util.Arrays;

/**
 * Efficiently represents pattern table data according to a particular color depth.
 */
final class BackgroundTileCache {

  private final int shift;
  private final int pixelSize;
  private Ppu ppu;
  private final byte[] tileStates;
  final byte[] pixels;

  public BackgroundTileCache (Ppu ppu, int pixelSize) {
    this.ppu = ppu;
    this.pixelSize = pixelSize;

    // shift is log2 of the tile size in address units, so depths 2, 4 and 8 give 8, 16 and 32.
    switch (pixelSize) {
      case 2:
        this.shift = 3;
        break;

      case 4:
        this.shift = 4;
        break;

      case 8:
        this.shift = 5;
        break;

      default:
        // Any other depth is rejected.
        throw new IllegalArgumentException();
    }

    // For depths 2, 4 and 8 this gives 4096, 2048 or 1024 tiles, each with 64 pixel bytes.
    int tiles = 0x10000 / (pixelSize << 3);
    this.pixels = new byte[tiles << 6];
    this.tileStates = new byte[tiles];
    clear();
  }

  public final void clear() {
    Arrays.fill(tileStates, (byte) 0);
  }

  /**
   * Shifting the address by shift gives its tile number: at depth 2, address 0x0018 is tile 3.
   */
  public final void invalidate(int addr) {
    tileStates[addr >> this.shift] = 0;
  }

  public final int lookup(int addr, int index) {
    // The index steps by whole tiles, and the 0x7FFF mask wraps any overflow back to the start.
    addr += index << this.shift;
    addr &= 0x7FFF;

    // At depth 4 (shift 4), address 0x0130 is tile 0x13, so its pixels start at 0x13 * 64 = 1216.
    int off = (addr >> this.shift) << 6;

    // The states are 0 for not yet decoded, 1 for drawable and 2 for all zero, which returns -1.
    switch (tileStates[addr >> this.shift]) {
      case 0:
        PatternTiles.decodeTile(ppu.vram, addr, pixels, off, pixelSize);
        // A tile with any non-zero pixel is marked as drawable, otherwise as empty
        for (int i = off; i < off + 64; i++) {
          if (pixels[i] != 0) {
            tileStates[addr >> this.shift] = 1;
            return off;
          }
        }

        tileStates[addr >> this.shift] = 2;
        return -1;

      case 1:
        return off;

      default:
        return -1;
    }
  }
}
