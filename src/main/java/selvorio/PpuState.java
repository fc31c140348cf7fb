/*
 * Groups mutable state under a fixed index and owning Ppu. Only those two are set by the
 * constructor, and every other field starts at the Java defaults of 0, false or null.
 */
package selvorio;

final class PpuState {
    public final int index;
    int vramAddress;
    int tempAddress;
    int fineX;
    int scanlineY;
    int cycleX;
    boolean writeLatch;
    boolean enabled;
    int spriteCount;
    int spriteY;
    int spriteIndex;
    int spriteTile;
    TileCache tileCache;
    boolean nameTable;
    final Ppu ppu;

    public PpuState(final Ppu ppu, final int index) {
        super();
        this.ppu = ppu;
        this.index = index;
    }
}
