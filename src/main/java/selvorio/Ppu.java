/*
 * Emulates a video chip one drawn line at a time. The Cpu writes and reads its 0x2100-0x213F
 * registers through writeRegister and readRegister, and each of these first calls renderUpTo,
 * which draws every line whose draw point (dot 1024 of a 1364-cycle line) lies before the access
 * cycle, so a register change takes effect on the right line. Writes fill word-addressed vram, the
 * byte-addressed entry memory (oamRam plus paletteRam) and the 256-word colorTable, and keep the
 * tile caches and derived colour arrays current through invalidation and change counters. Each
 * drawn line refreshes the per-entry PpuState records when paletteChanges has moved, collects at
 * most 32 entries that cross the line, layers the enabled TileRenderer outputs and those entries
 * into scanlineBuffer, and copies that buffer into the frameImage raster. The cpu field must be
 * set before reset, loadState or any write that changes the display mode, because
 * updateDisplayMode calls into it.
 */
package selvorio;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.Arrays;

final class Ppu extends PatternTiles {
    
    /**
     * Both are assigned from outside; cpu is dereferenced by updateDisplayMode, latchPosition and
     * loadState, so it must be non-null before any of them runs.
     */
    Emulator emulator;
    Cpu cpu;
    
    /**
     * 32768 words, indexed by the 15-bit word address that getNametableAddr derives from vramAddr;
     * 0x2118/0x2119 write one byte of a word at a time.
     */
    final short[] vram = new short[0x8000];
    /**
     * 512 bytes of entry memory held as 256 words and addressed byte-wise by paletteAddr below
     * 0x200; renderUpTo reads entry n from words 2n and 2n+1, so it holds 128 entries.
     */
    private short[] oamRam = new short[256];
    /**
     * Addressed by paletteAddr from 0x200 to 0x21F; renderUpTo reads two extra bits per entry from
     * it, entry n at byte n/4, bit pair (n%4)*2.
     */
    private byte[] paletteRam = new byte[0x20];
    /**
     * 256 colours of 15 bits each, filled two bytes at a time through 0x2122 (bit 15 masked off);
     * rgbPalette holds each one converted at the current emphasisBits.
     */
    final short[] colorTable = new short[256];
    final int[] rgbPalette = new int[256]; /* Cache */
    /**
     * Direct colour at the current emphasisBits: entry g*256 + p is the colour that pixel value p
     * gives with palette bits g.
     */
    final int[] highColors = new int[2048];
    
    /**
     * Incremented on every vram write that changes a word and on every full tile flush.
     */
    private int vramChanges;
    /**
     * Generation counter for entry memory: bumped when an oamRam word or paletteRam byte really
     * changes, on 0x2101 and on loadState. renderUpTo rebuilds the PpuState records only when
     * SpriteUnit.indexF differs from it.
     */
    private int paletteChanges;
    /**
     * False means rgbPalette and highColors are stale for the current emphasisBits; the next drawn
     * line then calls rebuildColorTable, which sets it back to true.
     */
    private boolean paletteDirty;
    
    /**
     * 15-bit vram word address before remapping; it steps by vramIncrement after the byte selected
     * by incrementTrigger.
     */
    int vramAddr;
    /**
     * 0 makes the low-byte ports (0x2118 write, 0x2139 read) step vramAddr, 1 makes the high-byte
     * ports step it.
     */
    int incrementTrigger;
    int vramIncrement;
    /**
     * Selects the address rotation in getNametableAddr, 0 to 3.
     */
    private int addrRemapMode;
    /**
     * Prefetched vram word returned by 0x2139/0x213A; refreshed on every address write and before
     * each stepping read.
     */
    int vramReadBuffer;
    /**
     * Byte address into entry memory: below 0x200 it selects oamRam, from 0x200 paletteRam. It
     * wraps modulo 0x220 and is reloaded from tempAddr by updateTileAddr.
     */
    int paletteAddr;
    
    /**
     * 9-bit word address written through 0x2102/0x2103; updateTileAddr turns it into the byte
     * address paletteAddr.
     */
    private int tempAddr;
    /**
     * Holds the even-address byte of an oamRam word until the odd byte arrives, so a word is
     * committed only on the second write.
     */
    private int pendingWord;
    
    /**
     * 9-bit byte address into colorTable: the word index is colorTableAddr >> 1 and bit 0 picks
     * the low or high byte.
     */
    int colorTableAddr;
    /**
     * Low colour byte kept until the high byte written to 0x2122 commits the whole word.
     */
    private int pendingByte;
    /**
     * Previous byte written to any of 0x210D-0x2114; the eight scroll ports share it, so each pair
     * of writes combines the older byte as low and the newer as high.
     */
    private int ioLatch;
    /**
     * Previous byte written to 0x211B-0x211E, combined as the low byte with the next write to
     * 0x211B or 0x211C.
     */
    private int readLatch;
    /**
     * Last 0x2133 value; updateDisplayMode runs only when a write changes it.
     */
    private int controlBits;
    int scrollX;
    int scrollY;
    
    /**
     * Beam position captured by latchPosition and returned in two reads each by 0x213C and 0x213D.
     */
    int latchDot;
    int latchScanline;
    boolean spriteOverflow;
    boolean spriteZeroHit;
    boolean latched;
    boolean clipFlag;
    boolean renderFlag;
    
    private boolean wideMode;
    private boolean tallMode;
    boolean monochrome;
    /** 50 Hz timing: the longer frame, and STAT78 bit 4. */
    boolean palMode;
    /** Toggled at every frame start; odd interlaced frames are one line longer. STAT78 bit 7. */
    boolean oddFrame;
    /** The line of the last renderUpTo position. */
    int scanline;
    boolean extraDisplayFlag;
    int bgMode;
    
    /**
     * Derived by updateDisplayMode: width 512 only when wideMode is set in bgMode 5 or 6,
     * otherwise 256; height 239 or 224.
     */
    private int displayWidth;
    private int displayHeight;
    /**
     * First line after the visible ones; vblank starts at the beginning of this line.
     */
    private int postRenderLine;
    
    int vblankStartCycle;
    /**
     * Bit 7 of 0x2100. While set, the layers and entries are not drawn, lines come out black, and
     * vram and entry-memory writes are accepted at any cycle.
     */
    private boolean vblankFlag;
    /**
     * Brightness passed to computeColor, 0 (black) to 15 (full); reset leaves it at 15.
     */
    int emphasisBits;
    
    /**
     * Three 5-bit fields (bits 0-4, 5-9, 10-14), each set separately through 0x2132 and read from
     * saved state.
     */
    private int scrollPosition;
    
    private final DefaultRenderUnit renderUnit = new DefaultRenderUnit();
    
    final BackgroundTileCache cache2;
    final BackgroundTileCache cache4;
    final BackgroundTileCache cache8;
    
    /**
     * Holds the same four objects as renderer0 to renderer3, in that order.
     */
    final TileRenderer[] renderers;
    private final TileRenderer renderer0;
    private final TileRenderer renderer1;
    private final TileRenderer renderer2;
    private final TileRenderer renderer3;
    private boolean altPriority;
    boolean altPalette;
    
    /**
     * Words built from two byte writes through readLatch; 0x2134-0x2136 return the signed product
     * of scrollLatchX and the high byte of scrollLatchY.
     */
    int scrollLatchX;
    int scrollLatchY;
    
    /**
     * Holds the two tile caches selected per entry, the 128 PpuState entry records, the banks of
     * entries found on a line and the flags reported through 0x213E.
     */
    final SpriteUnit nameTables = new SpriteUnit(this);
    
    /**
     * Cycle up to which lines have been drawn; renderUpTo starts from here, so it must not move
     * backwards within a frame.
     */
    int currentCycle;
    boolean skipRender;
    BufferedImage frameImage;
    private int[] frameBuffer;
    private int[] scanlineBuffer;
    
    Ppu() {
        super();
        // The caches are created with depths 2, 4 and 8 and are cleared together by flushTiles and
        // invalidated together on vram writes.
        cache2 = new BackgroundTileCache(this, 2);
        cache4 = new BackgroundTileCache(this, 4);
        cache8 = new BackgroundTileCache(this, 8);
        
        renderers = new TileRenderer[4];
        renderers[0] = renderer0 = new TileRenderer(this, 0);
        renderers[1] = renderer1 = new TileRenderer(this, 1);
        renderers[2] = renderer2 = new TileRenderer(this, 2);
        renderers[3] = renderer3 = new TileRenderer(this, 3);
    }
    
    public final void reset() {
        // Caches built from the old vram would be stale, so flushTiles follows the clear.
        Arrays.fill(vram, (short) 0);
        flushTiles();
        
        Arrays.fill(oamRam, (short) 0);
        Arrays.fill(paletteRam, (byte) 0);
        
        // Any value other than SpriteUnit.indexF makes the first drawn line rebuild the entry
        // records from the cleared memory.
        paletteChanges = 1;
        // Fills a default gradient: i=200 gives r=0, g=(8/8)<<2=4 and b=1<<4=16, stored as 0<<10 |
        // 4<<5 | 16.
        for (int i = 0; i < 256; i++) {
            int r = (i % 8) << 2;
            int g = ((i % 64) / 8) << 2;
            int b = (i / 128) << 4;
            
            colorTable[i] = (short) (r << 10 | g << 5 | b);
        }
        scrollPosition = 0;
        emphasisBits = 15;
        
        // Must follow the colorTable fill and the emphasisBits reset, since it converts every
        // entry at that brightness.
        rebuildColorTable();
        // The chip starts in forced blank, so the first lines are black and vram writes are
        // accepted straight away.
        vblankFlag = true;
        
        vramAddr = 0;
        incrementTrigger = 0;
        vramIncrement = 1;
        addrRemapMode = 0;
        vramReadBuffer = 0;
        paletteAddr = 0;
        tempAddr = 0;
        pendingWord = 0;
        colorTableAddr = 0;
        pendingByte = 0;
        ioLatch = 0;
        readLatch = 0;
        scrollX = 0;
        scrollY = 0;
        
        renderUnit.execute();
        
        nameTables.execute();
        for (TileRenderer renderer : renderers) {
            renderer.execute();
        }
        
        // Sizes frameImage and scanlineBuffer and sets vblankStartCycle; it calls into cpu, so cpu
        // must already be set.
        updateDisplayMode();
    }
    
    private int mapColor(int color) {
        return computeColor(color, emphasisBits);
    }
    
    /**
     * With a 224-line display, vblankStartCycle is 225*1364 = 306900, so cycle 306899 is still the
     * visible part and 306900 is in vblank.
     */
    public final boolean isInVBlank(int cycle) {
        return cycle >= vblankStartCycle;
    }
    
    /**
     * Writes to vram and entry memory are accepted in either blanking case: the beam past the last
     * visible line, or forced blank through 0x2100.
     */
    private boolean isVBlankActive() {
        return isInVBlank(currentCycle) || vblankFlag;
    }
    
    /**
     * Recomputes the frame geometry from wideMode, tallMode and bgMode, reallocating buffers only
     * when their size changes.
     */
    private void updateDisplayMode() {
        displayWidth = wideMode && (bgMode == 5 || bgMode == 6) ? 512 : 256;
        displayHeight = tallMode ? 239 : 224;
        postRenderLine = displayHeight + 1;
        // Example: tallMode gives height 239, postRenderLine 240 and vblankStartCycle 240*1364 =
        // 327360.
        vblankStartCycle = postRenderLine * 1364;
        
        if (frameImage == null || frameImage.getWidth() != displayWidth
                || frameImage.getHeight() != displayHeight) {
            Log.log("displayHeight %d; vBlankStart: %d;", displayHeight, vblankStartCycle);
            frameImage = new BufferedImage(displayWidth, displayHeight, BufferedImage.TYPE_INT_RGB);
            // frameBuffer is the raster's own int array, so rows copied into it by renderUpTo show
            // up in frameImage with no further copy.
            frameBuffer = ((DataBufferInt) frameImage.getRaster().getDataBuffer()).getData();
        }
        if (scanlineBuffer == null || scanlineBuffer.length != displayWidth) {
            scanlineBuffer = new int[displayWidth];
        }
        
        cpu.updateMirroring();
        cpu.updateBanking();
        cpu.updateTiming();
    }
    
    private void rebuildColorTable() {
        // Converts the 256 palette colours at the current emphasisBits, for drawn entries and the
        // backdrop.
        for (int i = 0; i < 256; i++) {
            rgbPalette[i] = mapColor(colorTable[i]);
        }
        // Builds direct colours from an 8-bit pixel value p and three palette bits g: red takes p
        // bits 0-2 plus g bit 0, green p bits 3-5 plus g bit 1, blue p bits 6-7 plus g bit 2. For
        // i=0x7FF, p=0xFF and g=7 give red 30, green 30, blue 28.
        for (int i = 0; i < 2048; i++) {
            int p = i & 0xff;
            int g = i >> 8;
            int r = (p & 7) << 2 | (g & 1) << 1;
            int gr = ((p >> 3) & 7) << 2 | (g & 2);
            int b = ((p >> 6) & 3) << 3 | (g & 4);
            highColors[i] = mapColor(r | gr << 5 | b << 10);
        }
        paletteDirty = true;
    }
    
    /**
     * BGR555 (red in bits 0-4) scaled by a brightness of 0 (black) to 15 (full), as 0xRRGGBB.
     */
    static int computeColor(int color, int brightness) {
        // Scales each 5-bit field by brightness/15 and widens it to 8 bits as c<<3 | c>>2, so 31
        // becomes 255; field n lands in byte n, and the return swaps bytes 0 and 2 so field 0 ends
        // up as red. Example: color 0x001F at brightness 8 gives c = 31*8/15 = 16, then 128|4 =
        // 0x84, so 0x840000.
        int rgb = 0;
        for (int shift = 0; shift < 15; shift += 5) {
            int c = ((color >> shift) & 0x1f) * brightness / 15;
            rgb |= (c << 3 | c >> 2) << (shift / 5 * 8);
        }
        return (rgb & 0xff) << 16 | (rgb & 0xff00) | (rgb >> 16 & 0xff);
    }
    
    static int toRgb(int color) {
        return computeColor(color, 15);
    }
    
    /**
     * Address bit 9 selects paletteRam (low 5 bits); otherwise address >> 1 picks the oamRam word
     * and bit 0 picks its low or high byte.
     */
    public final int readVram(int address) {
        if ((address & 0x200) == 0) {
            short word = oamRam[address >> 1];
            if ((address & 1) == 0) {
                return word & 0xff;
            } else {
                return (word >> 8) & 0xff;
            }
        } else {
            return paletteRam[address & 0x1f] & 0xff;
        }
    }
    
    /**
     * address is a 9-bit byte address; an even address returns the low byte of entry address >> 1,
     * an odd address the high byte.
     */
    public final int readColorTable(int address) {
        if ((address & 1) == 0) {
            return colorTable[address >> 1] & 0xff;
        } else {
            return (colorTable[address >> 1] >> 8) & 0xff;
        }
    }
    
    /**
     * Only indices 0 and 1 are valid; any other index throws.
     */
    public final TileCache getNametable(int index) {
        if (index == 0) {
            return nameTables.primary;
        } else if (index == 1) {
            return nameTables.secondary;
        }
        throw new IllegalArgumentException();
    }
    
    /**
     * Uses currentCycle, which readRegister has just advanced to the read cycle. Example: 136800 =
     * 100*1364 + 400, giving scanline 100 and dot 400/4 = 100.
     */
    final void latchPosition() {
        latchDot = (currentCycle % 1364) / 4;
        latchScanline = currentCycle / 1364;
        if (cpu.getListener() != null) {
            cpu.getListener().log("PPU: Latch at " + currentCycle + ": " + latchScanline + ", " + latchDot);
        }
        latched = true;
    }
    
    /**
     * Reads through the remapped address, so the prefetch follows addrRemapMode as writes do.
     */
    final void updateReadBuffer() {
        vramReadBuffer = vram[getNametableAddr()] & 0xffff;
    }
    
    /**
     * tempAddr is a word address, so doubling it gives the byte address of that word's low byte.
     */
    private void updateTileAddr() {
        paletteAddr = tempAddr << 1;
    }
    
    /**
     * Invalidates every derived tile so nothing built from earlier vram contents is drawn again;
     * used after bulk vram changes.
     */
    private void flushTiles() {
        vramChanges++;
        nameTables.primary.invalidateAll();
        nameTables.secondary.invalidateAll();
        cache2.clear();
        cache4.clear();
        cache8.clear();
    }
    
    public final void loadState(int version, ByteReader stateReader, ByteReader vramReader, ByteReader peekReader) {
        // The data ports (0x2104, 0x2118, 0x2119, 0x2122) would write memory and step addresses,
        // so they are not replayed; vramAddr, paletteAddr, colorTableAddr and tempAddr are read
        // from stateReader below instead.
        int[] registers = {0x2100, 0x2101, 0x2102, 0x2103, 0x2105,
                0x2106, 0x2107, 0x2108, 0x2109, 0x210A, 0x210B, 0x210C,
                0x210D, 0x210E, 0x210F, 0x2110, 0x2111, 0x2112,
                0x2113, 0x2114, 0x2115, 0x211A, 0x211B, 0x211C,
                0x211D, 0x211E, 0x211F, 0x2120, 0x2123, 0x2124,
                0x2125, 0x2126, 0x2127, 0x2128, 0x2129, 0x212A,
                0x212B, 0x212C, 0x212D, 0x212E, 0x212F, 0x2130, 0x2131,
                0x2133};
        
        // Replay the saved register values, then read the remaining PPU state
        currentCycle = vblankStartCycle;
        // With currentCycle equal to the replay cycle, the renderUpTo inside each write finds its
        // first draw point 1024 cycles later and draws nothing; writes to 0x2105 and 0x2133 still
        // run updateDisplayMode.
        for (int reg : registers) {
            writeRegister(reg, peekReader.peekByte(reg), vblankStartCycle);
        }
        
        // The skips and reads follow the fixed field order of the saved block; each version test
        // adds or removes fields, so all of them must stay in this order for the reads after them
        // to line up.
        stateReader.skip(3);
        stateReader.skip(2);
        vramAddr = stateReader.readShort();
        stateReader.skip(6);
        
        stateReader.skip(4 * 11);
        
        // Kept until colorTableAddr is read further on, where it supplies that address's low bit.
        boolean oddFlag = stateReader.readBoolean();
        for (int i = 0; i < colorTable.length; i++) {
            colorTable[i] = (short) stateReader.readShort();
        }
        // colorTable was overwritten directly, so both colour caches are rebuilt here.
        rebuildColorTable();
        
        stateReader.skip(1);
        if (version >= 3) {
            stateReader.skip(1);
        }
        stateReader.skip(1408);
        
        stateReader.skip(1);
        
        // Saved as a word address plus a flag for the high byte: word 5 with the flag set gives
        // byte address 11.
        paletteAddr = stateReader.readShort() << 1;
        if (stateReader.readBoolean()) {
            paletteAddr += 1;
        }
        
        stateReader.skip(2);
        stateReader.skip(4);
        
        latchScanline = stateReader.readShort();
        latchDot = stateReader.readShort();
        spriteOverflow = stateReader.readBoolean();
        spriteZeroHit = stateReader.readBoolean();
        latched = stateReader.readBoolean();
        
        stateReader.skip(2 * 6);
        
        if (version >= 2) {
            stateReader.skip(4);
        }
        if (version < 2) {
            stateReader.skip(3);
        }
        
        colorTableAddr = stateReader.readByte() << 1;
        if (oddFlag) {
            colorTableAddr++;
        }
        
        // Assembled from three 5-bit fields in the layout used by 0x2132.
        scrollPosition = stateReader.readByte() | (stateReader.readByte() << 5) | (stateReader.readByte() << 10);
        tempAddr = stateReader.readShort();
        
        stateReader.skip(6);
        stateReader.skip(1);
        if (version >= 3) {
            stateReader.skip(2);
        }
        
        stateReader.skip(5);
        if (version >= 3) {
            stateReader.skip(1);
        }
        
        stateReader.skip(1);
        
        stateReader.skip(4);
        stateReader.skip(1);
        if (version >= 3) {
            stateReader.skip(1);
        }
        
        stateReader.skip(7);
        
        stateReader.skip(30);
        if (version >= 3) {
            stateReader.skip(6);
        }
        
        if (version >= 3) {
            stateReader.skip(1);
        }
        stateReader.skip(1);
        
        stateReader.skip(1);
        stateReader.skip(4);
        
        // Each word is stored low byte first.
        for (int i = 0; i < oamRam.length; i++) {
            int word = stateReader.readByte() | (stateReader.readByte() << 8);
            oamRam[i] = (short) word;
        }
        stateReader.readBytes(paletteRam);
        // Entry memory changed without going through 0x2104, so the counter forces the entry
        // records to be rebuilt on the next drawn line.
        paletteChanges++;
        stateReader.skip(1);
        
        if (version < 2) {
            stateReader.skip(2);
        }
        
        pendingWord = stateReader.readShort();
        ioLatch = stateReader.readByte();
        readLatch = stateReader.readByte();
        scrollX = stateReader.readByte();
        scrollY = stateReader.readByte();
        
        // The vram block comes from its own reader, two bytes per word, low byte first.
        for (int i = 0; i < vram.length; i++) {
            int word = vramReader.readByte() | (vramReader.readByte() << 8);
            vram[i] = (short) word;
        }
        
        // Must come after the vram load: every cache still holds tiles from the previous contents.
        flushTiles();
        // Takes the Cpu's clock so later register accesses draw from the restored position onward.
        currentCycle = cpu.getCycles();
    }
    
    /**
     * Finishes the frame's lines, then takes the Cpu's position, which after adjustCycles is the
     * overrun into the next frame.
     */
    public final void runCycles(int frameCycles) {
        renderUpTo(frameCycles);
        currentCycle = cpu.getCycles();
    }
    
    /**
     * Reads 0x2134-0x213F at the given cycle. Lines before it are drawn first, so the beam-related
     * flags are current.
     */
    public final int readRegister(int address, int cycle) {
        renderUpTo(cycle);
        switch (address) {
            case 0x2134: case 0x2135: case 0x2136: {
                // Signed M7A times the signed byte last written to M7B, 24 bits.
                int product = (short) scrollLatchX * (byte) (scrollLatchY >> 8);
                // Example: scrollLatchX 0xFFFF (-1) and a last 0x211C byte of 2 give -2 =
                // 0xFFFFFE, so 0x2134 returns 0xFE and 0x2135 and 0x2136 return 0xFF.
                return (product >> ((address - 0x2134) << 3)) & 0xff;
            }
            case 0x2137:
                latchPosition();
                // Nothing drives the data bus; a plain absolute read last fetched 0x21.
                return address >> 8;
            case 0x2138: {
                int value = readVram(paletteAddr);
                // The entry-memory address runs from 0 to 0x21F; reading at 0x21F wraps it to 0.
                paletteAddr = (paletteAddr + 1) % 0x220;
                return value;
            }
            case 0x2139: case 0x213A: {
                // The odd port 0x2139 returns the low byte and the even port 0x213A the high byte.
                int value = (address & 1) != 0 ? vramReadBuffer & 0xff : vramReadBuffer >> 8;
                // The prefetch takes the word at the address before the step.
                if (incrementTrigger == ((address - 0x2139) & 1)) {
                    updateReadBuffer();
                    vramAddr = (vramAddr + vramIncrement) & 0x7fff;
                }
                return value;
            }
            case 0x213B: {
                int value = readColorTable(colorTableAddr);
                // Wraps after the high byte of entry 255 back to the low byte of entry 0.
                colorTableAddr = (colorTableAddr + 1) & 0x1ff;
                return value;
            }
            case 0x213C: {
                // spriteOverflow and spriteZeroHit are the high-byte flip-flops of 213C and 213D.
                int value = spriteOverflow ? (latchDot >> 8) & 1 : latchDot & 0xff;
                spriteOverflow = !spriteOverflow;
                return value;
            }
            case 0x213D: {
                int value = spriteZeroHit ? (latchScanline >> 8) & 1 : latchScanline & 0xff;
                spriteZeroHit = !spriteZeroHit;
                return value;
            }
            case 0x213E:
                // Reports the flags set by renderUpTo: flagE when a line had more than 34 visible
                // 8-pixel columns of entries, flagF when more than 32 entries crossed one line.
                return (nameTables.flagE ? 0x80 : 0) | (nameTables.flagF ? 0x40 : 0) | 1;
            case 0x213F: {
                int value = (oddFrame ? 0x80 : 0) | (latched ? 0x40 : 0) | (palMode ? 0x10 : 0) | 3;
                // Reading clears the latch flag and resets both flip-flops, so the next 0x213C and
                // 0x213D reads start with the low byte.
                latched = false;
                spriteOverflow = false;
                spriteZeroHit = false;
                return value;
            }
            default:
                return address >> 8;
        }
    }
    
    public final void writeRegister(int address, int value, int cycle) {
        renderUpTo(cycle);
        
        switch (address) {
            case 0x2100:
                // paletteAddr is reloaded from tempAddr when forced blank ends, or when the write
                // lands on the post-render line during forced blank.
                if (vblankFlag && ((value & 0x80) == 0 || cycle / 1364 == postRenderLine)) {
                    updateTileAddr();
                }
                vblankFlag = (value & 0x80) != 0;
                if (emphasisBits != (value & 0xf)) {
                    emphasisBits = value & 0xf;
                    // Clearing the flag makes the next drawn line rebuild rgbPalette and
                    // highColors at the new brightness; nothing is rebuilt here.
                    paletteDirty = false;
                }
                break;
                
            case 0x2101: {
                final SpriteUnit nameTables = this.nameTables;
                int bits = value;
                final SpriteUnit tables = nameTables;
                // Bits 0-1 give the primary base in 0x2000-word steps; bits 3-4 plus one give the
                // secondary offset in 0x1000-word steps, wrapped to 15 bits. Example: bits 0x0B
                // give base 0x6000 and offset 0x2000, which wraps to 0.
                tables.primary.setBaseAddress((bits & 3) << 13);
                tables.secondary.setBaseAddress((((bits & 3) << 13) + ((((bits & 0x18) >> 3) + 1) << 12)) & 0x7FFF);
                
                int valueA;
                int valueB;
                int valueC;
                int valueD;
                // Bits 5-7 select two size pairs: renderUpTo uses valueA/valueB for entries whose
                // size bit in paletteRam is clear and valueC/valueD when it is set, as width and
                // height in 8-pixel units.
                switch (bits >> 5) {
                    case 0: {
                        valueA = 1;
                        valueB = 1;
                        valueC = 2;
                        valueD = 2;
                        break;
                    }
                    case 1: {
                        valueA = 1;
                        valueB = 1;
                        valueC = 4;
                        valueD = 4;
                        break;
                    }
                    case 2: {
                        valueA = 1;
                        valueB = 1;
                        valueC = 8;
                        valueD = 8;
                        break;
                    }
                    case 3: {
                        valueA = 2;
                        valueB = 2;
                        valueC = 4;
                        valueD = 4;
                        break;
                    }
                    case 4: {
                        valueA = 2;
                        valueB = 2;
                        valueC = 8;
                        valueD = 8;
                        break;
                    }
                    case 5: {
                        valueA = 4;
                        valueB = 4;
                        valueC = 8;
                        valueD = 8;
                        break;
                    }
                    case 6: {
                        valueA = 2;
                        valueB = 4;
                        valueC = 4;
                        valueD = 8;
                        break;
                    }
                    case 7: {
                        valueA = 2;
                        valueB = 4;
                        valueC = 4;
                        valueD = 4;
                        break;
                    }
                    default: {
                        valueA = 1;
                        valueB = 1;
                        valueC = 1;
                        valueD = 1;
                        break;
                    }
                }
                tables.valueA = valueA;
                tables.valueB = valueB;
                tables.valueC = valueC;
                tables.valueD = valueD;
                // New sizes change every entry's extent, so the generation counter is bumped to
                // force the entry records to be rebuilt.
                tables.owner.paletteChanges++;
                break;
            }
            
            case 0x2102:
                tempAddr = (tempAddr & 0xff00) | value;
                updateTileAddr();
                break;
            case 0x2103:
                // Only bit 0 of the value reaches tempAddr, as bit 8, making it a 9-bit word
                // address.
                tempAddr = (tempAddr & 0xff) | ((value << 8) & 0x100);
                updateTileAddr();
                // When set, the per-line entry scan starts at the entry given by paletteAddr
                // instead of entry 0.
                nameTables.flagA = (value & 0x80) != 0;
                break;
                
            case 0x2104:
                // Outside blanking the address is first forced to 0x430; that even address only
                // updates pendingWord, and the step below takes it to 0x431 % 0x220 = 0x211.
                if (!isVBlankActive()) {
                    paletteAddr = 0x430;
                }
                if ((paletteAddr & 0x200) == 0) {
                    if ((paletteAddr & 1) == 0) {
                        pendingWord = (pendingWord & 0xff00) | value;
                    } else {
                        pendingWord = (value << 8) | (pendingWord & 0xff);
                        // The counter moves only when the stored word really changes, so repeated
                        // identical writes do not cost an entry rebuild.
                        if (oamRam[paletteAddr >> 1] != (short) pendingWord) {
                            oamRam[paletteAddr >> 1] = (short) pendingWord;
                            paletteChanges++;
                        }
                    }
                } else {
                    if (paletteRam[paletteAddr & 0x1f] != (byte) value) {
                        paletteRam[paletteAddr & 0x1f] = (byte) value;
                        paletteChanges++;
                    }
                }
                paletteAddr = (paletteAddr + 1) % 0x220;
                break;
                
            case 0x2105:
                // A mode change can change displayWidth, and each renderer reloads its per-mode
                // setup; a repeated write of the same mode skips all of this.
                if (bgMode != (value & 7)) {
                    bgMode = value & 7;
                    updateDisplayMode();
                    renderer0.reloadMode();
                    renderer1.reloadMode();
                    renderer2.reloadMode();
                    renderer3.reloadMode();
                }
                
                altPriority = (value & 8) != 0;
                renderer0.setDoubleHeight((value & 0x10) != 0);
                renderer1.setDoubleHeight((value & 0x20) != 0);
                renderer2.setDoubleHeight((value & 0x40) != 0);
                renderer3.setDoubleHeight((value & 0x80) != 0);
                break;
            
            case 0x2106:
                break;
            case 0x2107:
                renderer0.setControl(value);
                break;
            case 0x2108:
                renderer1.setControl(value);
                break;
            case 0x2109:
                renderer2.setControl(value);
                break;
            case 0x210A:
                renderer3.setControl(value);
                break;
            case 0x210B:
                // Both halves end up in bits 12-14: value 0x35 gives 0x5000 for renderer0 and
                // 0x3000 for renderer1.
                renderer0.setFineScroll((value & 0x07) << 12);
                renderer1.setFineScroll((value & 0x70) << 8);
                break;
            case 0x210C:
                renderer2.setFineScroll((value & 0x07) << 12);
                renderer3.setFineScroll((value & 0x70) << 8);
                break;
            case 0x210D:
                // Two writes form a 10-bit value, the older byte low: writing 0x34 then 0x12 gives
                // 0x1234 & 0x3FF = 0x234.
                renderer0.coarseScroll = (value << 8 | ioLatch) & 0x3ff;
                ioLatch = value;
                break;
            case 0x210E:
                renderer0.fineScroll = (value << 8 | ioLatch) & 0x3ff;
                ioLatch = value;
                break;
            case 0x210F:
                renderer1.coarseScroll = (value << 8 | ioLatch) & 0x3ff;
                ioLatch = value;
                break;
            case 0x2110:
                renderer1.fineScroll = (value << 8 | ioLatch) & 0x3ff;
                ioLatch = value;
                break;
            case 0x2111:
                renderer2.coarseScroll = (value << 8 | ioLatch) & 0x3ff;
                ioLatch = value;
                break;
            case 0x2112:
                renderer2.fineScroll = (value << 8 | ioLatch) & 0x3ff;
                ioLatch = value;
                break;
            case 0x2113:
                renderer3.coarseScroll = (value << 8 | ioLatch) & 0x3ff;
                ioLatch = value;
                break;
            case 0x2114:
                renderer3.fineScroll = (value << 8 | ioLatch) & 0x3ff;
                ioLatch = value;
                break;
                
            case 0x2115:
                incrementTrigger = value >> 7;
                // Bit values 2 and 3 both select a step of 128 words.
                switch (value & 3) {
                    case 0: vramIncrement = 1; break;
                    case 1: vramIncrement = 32; break;
                    default: vramIncrement = 128; break;
                }
                addrRemapMode = (value & 0xc) >> 2;
                break;
                
            case 0x2116:
                vramAddr = (vramAddr & 0xff00) | value;
                // Each address write refreshes the prefetch, so a following 0x2139/0x213A read
                // returns the word at the new address.
                updateReadBuffer();
                break;
            case 0x2117:
                vramAddr = (vramAddr & 0xff) | ((value & 0x7f) << 8);
                updateReadBuffer();
                break;
                
            case 0x2119: case 0x2118:
                // Outside blanking the write is dropped entirely, and the address does not step
                // either.
                if (isVBlankActive()) {
                    final int addr = getNametableAddr();
                    final short current;
                    short previous = current = vram[addr];
                    int newValue;
                    if ((address & 1) == 0) {
                        newValue = (current & 0xff00) | value;
                    } else {
                        newValue = (value << 8) | (current & 0xff);
                    }
                    
                    // Tile caches are invalidated only for a real change, and then all five at
                    // once, since each may hold a tile built from this word.
                    if (newValue != previous) {
                        vram[addr] = (short) newValue;
                        final SpriteUnit tables;
                        (tables = nameTables).primary.invalidateTile(addr);
                        tables.secondary.invalidateTile(addr);
                        cache2.invalidate(addr);
                        cache4.invalidate(addr);
                        cache8.invalidate(addr);
                        vramChanges++;
                    }
                    // The address steps after the byte selected by incrementTrigger even if the
                    // word did not change.
                    if (incrementTrigger == (address & 1)) {
                        vramAddr = (vramAddr + vramIncrement) & 0x7fff;
                    }
                }
                break;
                
            case 0x211A: break;
            
            case 0x211B:
                // The new byte becomes the high byte and the previous write to 0x211B-0x211E the
                // low byte.
                scrollLatchX = (value << 8) | readLatch;
                readLatch = value;
                break;
            case 0x211C:
                scrollLatchY = (value << 8) | readLatch;
                readLatch = value;
                break;
                
            case 0x211D:
                readLatch = value;
                break;
            case 0x211E:
                readLatch = value;
                break;
                
            case 0x211F: case 0x2120:
                break;
            case 0x2121:
                // A word index becomes a byte address, so the next 0x2122 write is the low byte of
                // that colour.
                colorTableAddr = value << 1;
                break;
            case 0x2122:
                if ((colorTableAddr & 1) == 0) {
                    pendingByte = value;
                } else {
                    // Example: colorTableAddr 0x10 with writes 0xFF then 0x7F stores 0x7FFF into
                    // entry 8. Only that entry's rgbPalette value is recomputed, so no full
                    // rebuild is needed.
                    colorTable[colorTableAddr >> 1] = (short) (((value & 0x7f) << 8) | pendingByte);
                    rgbPalette[colorTableAddr >> 1] = mapColor(colorTable[colorTableAddr >> 1]);
                }
                colorTableAddr = (colorTableAddr + 1) & 0x01ff;
                break;
                
            case 0x2123: case 0x2124: case 0x2125:
            case 0x2126: case 0x2127: case 0x2128: case 0x2129:
            case 0x212A: case 0x212B:
                break;
            case 0x212C:
                renderer0.backgroundOn = (value & 0x01) != 0;
                renderer1.backgroundOn = (value & 0x02) != 0;
                renderer2.backgroundOn = (value & 0x04) != 0;
                renderer3.backgroundOn = (value & 0x08) != 0;
                nameTables.flagC = (value & 0x10) != 0;
                break;
            case 0x212D:
                renderer0.spritesOn = (value & 0x01) != 0;
                renderer1.spritesOn = (value & 0x02) != 0;
                renderer2.spritesOn = (value & 0x04) != 0;
                renderer3.spritesOn = (value & 0x08) != 0;
                nameTables.flagD = (value & 0x10) != 0;
                break;
            case 0x212E: case 0x212F:
                break;
            case 0x2130:
                altPalette = (value & 0x01) != 0;
                renderer0.updateHighPalette();
                renderer1.updateHighPalette();
                renderer2.updateHighPalette();
                renderer3.updateHighPalette();
                break;
            case 0x2131:
                break;
            case 0x2132:
                // Bits 7, 6 and 5 each choose whether the low five bits go into the top, middle or
                // bottom field; 0xE3 sets all three fields to 3.
                if ((value & 0x80) != 0) {
                    scrollPosition = (scrollPosition & ~0x7c00) | ((value & 0x1F) << 10);
                }
                if ((value & 0x40) != 0) {
                    scrollPosition = (scrollPosition & ~0x03e0) | ((value & 0x1F) << 5);
                }
                if ((value & 0x20) != 0) {
                    scrollPosition = (scrollPosition & ~0x001f) | (value & 0x1F);
                }
                break;
                
            case 0x2133:
                // Only a changed value recomputes the geometry, since updateDisplayMode may
                // reallocate frameImage.
                if (controlBits != value) {
                    controlBits = value;
                    wideMode = (value & 8) != 0;
                    tallMode = (value & 4) != 0;
                    monochrome = (value & 1) != 0;
                    updateDisplayMode();
                }
                break;
                
            default:
                break;
        }
    }
    
    /**
     * Modes 1-3 rotate the low 8, 9 or 10 address bits left by three. Example: mode 1 and address
     * 0x0021 give (0x20>>5) | (1<<3) = 0x0009.
     */
    private int getNametableAddr() {
        int addr = vramAddr;
        switch (addrRemapMode) {
            case 0:
                return addr;
            case 1:
                return (addr & 0x7F00) | ((addr & 0xE0) >> 5) | ((addr & 0x1F) << 3);
            case 2:
                return (addr & 0x7E00) | ((addr & 0x1C0) >> 6) | ((addr & 0x3F) << 3);
            case 3:
                return (addr & 0x7C00) | ((addr & 0x380) >> 7) | ((addr & 0x7F) << 3);
        }
        return addr;
    }
    
    public final void renderUpTo(int cycle) {
        int lineCycle = currentCycle;
        int scanline = lineCycle / 1364;
        int dot = lineCycle % 1364;
        // Lines are drawn at dot 1024; once past it, continue with the next line
        if (dot >= 1024) {
            lineCycle += 1364;
            scanline++;
        }
        int renderCycle = lineCycle - dot;
        renderCycle += 1024;
        for (; renderCycle < cycle; renderCycle += 1364) {
            int sclineEnd = scanline++;
            if (sclineEnd >= 1 && sclineEnd <= displayHeight) {
                final SpriteUnit tables3 = nameTables;
                int row = sclineEnd - 1;
                // The entry records are rebuilt only when entry memory, sizes or saved state have
                // changed since the last rebuild.
                if (tables3.indexF != tables3.owner.paletteChanges) {
                    for (final PpuState tables2 : tables3.entries) {
                        final PpuState tables0 = tables2;
                        int value = tables0.ppu.oamRam[tables0.index << 1] & 0xffff;
                        // Word 0 holds X in its low byte and Y in its high byte; word 1 holds the
                        // tile number, bit 8 choosing the second tile cache, bits 9-11 the
                        // palette, and bits 14 and 15 the horizontal and vertical flips.
                        tables0.vramAddress = value & 0xff;
                        tables0.tempAddress = value >> 8;
                        
                        value = tables0.ppu.oamRam[(tables0.index << 1) + 1] & 0xffff;
                        tables0.fineX = value & 0xff;
                        
                        if ((value & 0x100) == 0) {
                            tables0.tileCache = tables0.ppu.nameTables.primary;
                        } else {
                            tables0.tileCache = tables0.ppu.nameTables.secondary;
                        }
                        
                        // Each palette owns 16 colours from entry 128 upward: palette 2 gives 128
                        // + 32 = 160.
                        tables0.scanlineY = 128 + ((value & 0xe00) >> 5);
                        tables0.cycleX = (value & 0x300) >> 8;
                        tables0.writeLatch = (value & 0x4000) != 0;
                        tables0.enabled = (value & 0x8000) != 0;
                        
                        final int paletteValue = (tables0.ppu.paletteRam[tables0.index / 4] & 0xff) >>> ((tables0.index % 4) << 1);
                        if ((paletteValue & 1) != 0) {
                            // The paletteRam bit extends X to nine bits: byte 0xF8 becomes -8.
                            tables0.vramAddress -= 0x100;
                        }
                        if ((paletteValue & 2) == 0) {
                            tables0.spriteCount = tables0.ppu.nameTables.valueA;
                            tables0.spriteY = tables0.ppu.nameTables.valueB;
                        } else {
                            tables0.spriteCount = tables0.ppu.nameTables.valueC;
                            tables0.spriteY = tables0.ppu.nameTables.valueD;
                        }
                        
                        tables0.spriteIndex = tables0.spriteCount << 3;
                        tables0.spriteTile = tables0.spriteY << 3;
                        // Marks entries that are horizontally on screen: X below 256 and greater
                        // than minus the width, so X=-8 with width 16 stays visible.
                        tables0.nameTable = tables0.vramAddress < 256 && tables0.vramAddress > -tables0.spriteIndex;
                    }
                    tables3.indexF = tables3.owner.paletteChanges;
                }
                
                int tablesIndex;
                if (tables3.flagA) {
                    tablesIndex = ((tables3.owner.paletteAddr >> 1) & 0xfe) >> 1;
                } else {
                    tablesIndex = 0;
                }
                int index123 = 0;
                int spriteCount = 0;
                int tablesIndex0;
                PpuState tables0;
                PpuState ppuState;
                // Scans all 128 entries from the start index, wrapping with & 0x7f, and keeps at
                // most 32 crossing this line.
                for (tablesIndex0 = 0; tablesIndex0 < 128; tablesIndex0++) {
                    ppuState = (tables0 = tables3.entries[(tablesIndex0 + tablesIndex) & 0x7f]);
                    
                    final int rowY = row;
                    final PpuState tables1 = tables0;
                    final boolean isSpriteAtY;
                    if (!tables1.nameTable) {
                        isSpriteAtY = false;
                    } else {
                        int tempY;
                        int endY = (tempY = tables1.tempAddress) + tables1.spriteTile - 1;
                        // Covers entries that wrap past row 255: Y=250 with height 16 gives
                        // endY=265, matching rows 250-255 and rows 0-9.
                        isSpriteAtY = (rowY >= tempY && rowY <= endY) || (endY >= 256 && rowY <= endY % 256);
                    }
                    if (isSpriteAtY) {
                        if (index123 < 32) {
                            tables3.banks[index123++] = ppuState;
                            final int tableIndex = spriteCount;
                            final PpuState table3 = tables0;
                            int x = table3.vramAddress;
                            // Counts the entry's 8-pixel columns that fall between -7 and 255,
                            // which feeds the over-34 check below.
                            int num = 0;
                            int i = table3.spriteCount;
                            while (i-- != 0) {
                                if (x > -8 && x < 256) {
                                    num++;
                                }
                                x += 8;
                            }
                            spriteCount = tableIndex + num;
                            
                        } else {
                            // A 33rd crossing entry ends the scan and sets the flag read through
                            // 0x213E.
                            tables3.flagF = true;
                            break;
                        }
                    }
                }
                
                if (spriteCount > 34) {
                    tables3.flagE = true;
                }
                tables3.indexE = index123;
                
                if (!skipRender) {
                    final int lineNum = sclineEnd;
                    final Ppu ppu = this;
                    // Set false by an emphasisBits change; rebuilding here, before drawing,
                    // applies the new brightness from this line on.
                    if (!ppu.paletteDirty) {
                        rebuildColorTable();
                    }
                    final int[] framePixels = frameBuffer;
                    final int[] scanPixels = ppu.scanlineBuffer;
                    
                    final int clearColor;
                    if (!ppu.vblankFlag) {
                        final boolean renderEnabled3 = ppu.renderer0.enabled && ppu.renderer0.isRendering();
                        final boolean renderEnabled2 = ppu.renderer1.enabled && ppu.renderer1.isRendering();
                        final boolean renderEnabled = ppu.renderer2.enabled && ppu.renderer2.isRendering();
                        final boolean renderEnabled0 = ppu.renderer3.enabled && ppu.renderer3.isRendering();
                        
                        int spritePass = -1;
                        
                        final SpriteUnit tables;
                        final SpriteUnit tables4;
                        // Entries are drawn only if flagB and either flagC or flagD are set and at
                        // least one entry crosses this line; spritePass just needs to be other
                        // than -1.
                        if (ppu.nameTables.flagB && (!(tables = ppu.nameTables).flagC && !tables.flagD ? false : true) && (tables4 = ppu.nameTables).indexE != 0) {
                            spritePass = tables4.banks[0].cycleX;
                        }
                        
                        // Layers are drawn back to front, each first with the false pass and later
                        // with the true pass, so later calls overwrite earlier pixels.
                        switch (ppu.bgMode) {
                            case 0:
                                if (renderEnabled0) {
                                    ppu.renderer3.renderScanline(lineNum, scanPixels, null, false);
                                }
                                
                                if (renderEnabled) {
                                    ppu.renderer2.renderScanline(lineNum, scanPixels, null, false);
                                }
                                
                                if (renderEnabled0) {
                                    ppu.renderer3.renderScanline(lineNum, scanPixels, null, true);
                                }
                                if (renderEnabled) {
                                    ppu.renderer2.renderScanline(lineNum, scanPixels, null, true);
                                }
                                if (renderEnabled2) {
                                    ppu.renderer1.renderScanline(lineNum, scanPixels, null, false);
                                }
                                if (renderEnabled3) {
                                    ppu.renderer0.renderScanline(lineNum, scanPixels, null, false);
                                }
                                if (renderEnabled2) {
                                    ppu.renderer1.renderScanline(lineNum, scanPixels, null, true);
                                }
                                if (renderEnabled3) {
                                    ppu.renderer0.renderScanline(lineNum, scanPixels, null, true);
                                }
                                break;
                            
                            case 1:
                                if (renderEnabled) {
                                    ppu.renderer2.renderScanline(lineNum, scanPixels, null, false);
                                }
                                // altPriority moves renderer2's true pass from its usual place to
                                // the very end, above all other layers.
                                if (renderEnabled && !ppu.altPriority) {
                                    ppu.renderer2.renderScanline(lineNum, scanPixels, null, true);
                                }
                                if (renderEnabled2) {
                                    ppu.renderer1.renderScanline(lineNum, scanPixels, null, false);
                                }
                                if (renderEnabled3) {
                                    ppu.renderer0.renderScanline(lineNum, scanPixels, null, false);
                                }
                                if (renderEnabled2) {
                                    ppu.renderer1.renderScanline(lineNum, scanPixels, null, true);
                                }
                                if (renderEnabled3) {
                                    ppu.renderer0.renderScanline(lineNum, scanPixels, null, true);
                                }
                                if (renderEnabled && ppu.altPriority) {
                                    ppu.renderer2.renderScanline(lineNum, scanPixels, null, true);
                                }
                                break;
                            
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                if (renderEnabled2) {
                                    ppu.renderer1.renderScanline(lineNum, scanPixels, null, false);
                                }
                                if (renderEnabled3) {
                                    ppu.renderer0.renderScanline(lineNum, scanPixels, null, false);
                                }
                                if (renderEnabled2) {
                                    ppu.renderer1.renderScanline(lineNum, scanPixels, null, true);
                                }
                                if (renderEnabled3) {
                                    ppu.renderer0.renderScanline(lineNum, scanPixels, null, true);
                                }
                                break;
                            case 6:
                                if (renderEnabled3) {
                                    ppu.renderer0.renderScanline(lineNum, scanPixels, null, false);
                                }
                                if (renderEnabled3) {
                                    ppu.renderer0.renderScanline(lineNum, scanPixels, null, true);
                                }
                                break;
                            case 7:
                                // In mode 7 all four calls draw renderer0, gated by the enable
                                // flags of renderer1 and renderer0.
                                if (renderEnabled2) {
                                    ppu.renderer0.renderScanline(lineNum, scanPixels, null, false);
                                }
                                if (renderEnabled3) {
                                    ppu.renderer0.renderScanline(lineNum, scanPixels, null, false);
                                }
                                if (renderEnabled2) {
                                    ppu.renderer0.renderScanline(lineNum, scanPixels, null, true);
                                }
                                if (renderEnabled3) {
                                    ppu.renderer0.renderScanline(lineNum, scanPixels, null, true);
                                }
                                break;
                        }
                        
                        if (spritePass != -1) {
                            final int[] pixels = scanPixels;
                            final SpriteUnit nameTables2 = ppu.nameTables;
                            int k = nameTables2.indexE;
                            // Walks the collected entries from last to first, so the entry found
                            // first is drawn last and ends up on top.
                            while (k-- != 0) {
                                final PpuState spriteTable = nameTables2.banks[k];
                                
                                // Row within the entry; the vertical flip mirrors it against the
                                // height, then the tile number's high nibble adds eight rows per
                                // step, wrapped to 128.
                                int tileRow = lineNum - 1 - spriteTable.tempAddress;
                                if (spriteTable.enabled) {
                                    tileRow = spriteTable.spriteTile - 1 - tileRow;
                                }
                                tileRow = (tileRow + (spriteTable.fineX >> 4 << 3)) & 0x7f;
                                
                                byte[] data = spriteTable.tileCache.getTile(tileRow);
                                
                                int drawX0 = spriteTable.vramAddress;
                                int drawX1 = drawX0 + spriteTable.spriteIndex;
                                // The low nibble of the tile number gives an 8-pixel column
                                // offset; a horizontal flip starts at the entry's last column and
                                // walks backwards.
                                int tileInc = (spriteTable.fineX & 0xf) << 3;
                                int pixInc;
                                if (!spriteTable.writeLatch) {
                                    pixInc = 1;
                                } else {
                                    tileInc += spriteTable.spriteIndex - 1;
                                    pixInc = -1;
                                }
                                
                                // Left clipping skips -X source pixels in the walking direction.
                                // Example: X=-8, width 16, unflipped: the source starts 8 pixels
                                // in and columns 0-7 are drawn.
                                if (drawX0 < 0) {
                                    tileInc -= pixInc * spriteTable.vramAddress;
                                    drawX0 = 0;
                                } else if (drawX1 > pixels.length) {
                                    drawX1 = pixels.length;
                                }
                                
                                int x = drawX0;
                                int idx = tileInc;
                                while (x < drawX1) {
                                    // Get the palette color for this tile and combine it with the sprite palette
                                    final int index = data[idx & 0x7f] & 0xf;
                                    // Pixel value 0 is transparent and leaves the layer colour
                                    // underneath.
                                    if (index != 0) {
                                        pixels[x] = spriteTable.ppu.rgbPalette[index + spriteTable.scanlineY];
                                    }
                                    idx += pixInc;
                                    x++;
                                }
                            }
                        }
                        
                        clearColor = ppu.rgbPalette[0];
                    } else {
                        // Lines in forced blank are drawn black.
                        clearColor = 0;
                    }
                    
                    // Rows are displayWidth ints apart and a whole row is copied. Each pixel
                    // is reset to clearColor so the next line starts on the backdrop.
                    int i = (lineNum - 1) * displayWidth;
                    for (int dst = 0; dst < displayWidth; dst++) {
                        framePixels[i + dst] = scanPixels[dst];
                        scanPixels[dst] = clearColor;
                    }
                }
            }
            // Runs for every line passed, drawn or not: at the last visible line, outside forced
            // blank, paletteAddr is reloaded from tempAddr.
            if (sclineEnd == postRenderLine - 1 && !vblankFlag) {
                updateTileAddr();
            }
        }
        // The position moves to the requested cycle even when no draw point fell before it, so the
        // next call resumes from here.
        currentCycle = cycle;
        this.scanline = cycle / 1364;
    }
    
}
