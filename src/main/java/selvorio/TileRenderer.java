/*
 * Draws one background layer's tiles into an int pixel array from tile map words in the Ppu's
 * vram. reloadMode uses ppu.bgMode and the layer index to choose the bit depth, palette layout and
 * pattern cache. The setters change the base, bank and wrap settings. Every change a setter makes
 * decrements counter. execute resets all of these before the superclass runs. renderScanline turns
 * the scroll fields into a tile map row and a horizontal split, and drawTileRow clips, flips and
 * colours up to 32 tiles per run.
 */
package selvorio;

public final class TileRenderer
extends CpuOperation {

	private int mode;
	int coarseScroll;
	int fineScroll;
	private int nametableBase;
	private int patternBank;
	private int tileShift;
	private int nametableSelect;
	private boolean doubleHeight;
	boolean enabled;
	boolean backgroundOn;
	boolean spritesOn;
	/**
	 * Wrap width for coarseScroll: 256, or 512 when nametableSelect bit 0 is set, and doubled
	 * under doubleHeight. It is always a power of two, so tileMask - 1 works as a mask; for
	 * example, select 1 with doubleHeight gives 1024.
	 */
	private int tileMask;
	/**
	 * Entries per palette number: 4 for tileShift 2, 16 for tileShift 4, and 0 for tileShift 7 and
	 * 8.
	 */
	private int paletteStride;
	private int paletteBase;
	private boolean highPalette;
	private int counter;
	private BackgroundTileCache patternSource;
	private Ppu ppu;

	public TileRenderer(Ppu ppu, int index) {
		this.ppu = ppu;
		this.mode = index;
		this.enabled = true;
	}

	@Override
	public final void execute() {
		// The mode-derived fields and the mask are rebuilt from these reset values, so this order
		// must stay.
		this.coarseScroll = 0;
		this.fineScroll = 0;
		this.nametableBase = 0;
		this.patternBank = 0;
		this.nametableSelect = 0;
		this.doubleHeight = false;
		this.backgroundOn = true;
		this.spritesOn = false;
		this.reloadMode();
		this.recalcMask();
		super.execute();
	}

	public final boolean isRendering() {
		return this.backgroundOn || this.spritesOn;
	}

	/**
	 * Stores into patternBank, the bank passed to lookup; it does not touch fineScroll.
	 */
	public final void setFineScroll(int offset) {
		if (this.patternBank != offset) {
			this.patternBank = offset;
			this.decrementCounter();
		}
	}

	public final void setDoubleHeight(boolean hasSeparateNametable) {
		// bgMode 7 forces false and bgModes 5 and 6 force true, whatever is passed.
		switch (this.ppu.bgMode) {
			case 7: {
				hasSeparateNametable = false;
				break;
			}
			case 5:
			case 6: {
				hasSeparateNametable = true;
				break;
			}
		}
		if (this.doubleHeight != hasSeparateNametable) {
			this.doubleHeight = hasSeparateNametable;
			this.recalcMask();
		}
	}

	public final void setControl(int option) {
		// For option 41, nametableSelect is 1 and the base is 40 << 8 = 10240.
		int nametableSelect = option & 3;
		if (this.nametableSelect != nametableSelect) {
			this.nametableSelect = nametableSelect;
			this.recalcMask();
		}
		int nametableBase = (option & 252) << 8;
		if (this.nametableBase != nametableBase) {
			this.nametableBase = nametableBase;
			this.decrementCounter();
		}
	}

	public final void reloadMode() {
		int n = 0;
		int n2 = 0;
		switch (this.ppu.bgMode) {
			case 0: {
				this.tileShift = 2;
				n = 4;
				// Only bgMode 0 gives each layer its own 32-entry palette block.
				n2 = this.mode << 5;
				break;
			}
			case 1: {
				if (this.mode == 2) {
					this.tileShift = 2;
					n = 4;
					break;
				}
				this.tileShift = 4;
				n = 16;
				break;
			}
			case 2: {
				this.tileShift = 4;
				n = 16;
				break;
			}
			case 3: {
				if (this.mode == 0) {
					this.tileShift = 8;
					n = 0;
					break;
				}
				this.tileShift = 4;
				n = 16;
				break;
			}
			case 4: {
				if (this.mode == 0) {
					this.tileShift = 8;
					n = 0;
					break;
				}
				this.tileShift = 2;
				n = 4;
				break;
			}
			case 5:
			case 6: {
				if (this.mode == 0) {
					this.tileShift = 4;
					n = 16;
					break;
				}
				this.tileShift = 2;
				n = 4;
				break;
			}
			case 7: {
				if (this.mode == 0) {
					this.tileShift = 8;
					n = 0;
					break;
				}
				this.tileShift = 7;
				n = 0;
				break;
			}
		}
		this.paletteStride = n;
		this.paletteBase = n2;
		// Reapplies the flag so that bgModes 5, 6 and 7 force their value.
		this.setDoubleHeight(this.doubleHeight);
		this.updateHighPalette();
		// tileShift 7 matches no case, so patternSource keeps its previous cache.
		switch (this.tileShift) {
			case 2: {
				this.patternSource = this.ppu.cache2;
				break;
			}
			case 4: {
				this.patternSource = this.ppu.cache4;
				break;
			}
			case 8: {
				this.patternSource = this.ppu.cache8;
				break;
			}
		}
		this.decrementCounter();
	}

	public final void updateHighPalette() {
		this.highPalette = this.ppu.altPalette && this.tileShift == 8;
	}

	private void recalcMask() {
		this.decrementCounter();
		int bluredAttribute = (this.nametableSelect & 1) == 0 ? 256 : 512;
		this.tileMask = bluredAttribute << (this.doubleHeight ? 1 : 0);
	}

	private void decrementCounter() {
		--this.counter;
	}

	public final void renderScanline(int x, int[] canvas, int[] oddTable, boolean sprite) {
		boolean bl = sprite;
		int[] colorTable = canvas;
		int pixel = x;
		TileRenderer tileRenderer = this;
		int n2 = this.nametableBase;
		// x + fineScroll picks the tile map row, at 32 words per 8 values, and its low 3 bits pick
		// the line inside the tile. Past 255 it wraps, and the base may move by 1024 or 2048
		// words. For example, 300 with select 3 adds 2048, wraps to 44, then adds 160 with
		// fineOffset 4.
		if ((pixel += tileRenderer.fineScroll) >= 256) {
			if ((pixel & 256) != 0 && (tileRenderer.nametableSelect & 2) != 0) {
				n2 += 1024;
				if ((tileRenderer.nametableSelect & 1) != 0) {
					n2 += 1024;
				}
			}
			pixel &= 255;
		}
		n2 += (pixel >> 3) << 5;
		int fineOffset = pixel & 7;
		// A zero horizontal shift needs one run from 0.
		if ((pixel = tileRenderer.coarseScroll & tileRenderer.tileMask - 1) == 0) {
			this.drawTileRow(0, fineOffset, colorTable, n2, bl);
			return;
		}
		// Two runs cover the wrap. A shift of 40 draws runs from -40 and 216. A shift of 300 draws
		// runs from 212 and -44.
		if (pixel < 256) {
			this.drawTileRow(0 - pixel, fineOffset, colorTable, n2, bl);
		} else {
			this.drawTileRow(512 - pixel, fineOffset, colorTable, n2, bl);
		}
		if ((this.nametableSelect & 1) != 0) {
			n2 += 1024;
		}
		this.drawTileRow(256 - pixel, fineOffset, colorTable, n2, bl);
	}

	private void drawTileRow(int pixel, int fineOffset, int[] canvas, int nametableOffset, boolean bl) {
		// Each entry covers 8 pixels. Entries wholly left of 0 are skipped but still advance, and
		// the loop stops once pixel exceeds the canvas length.
		int canvasLength = canvas.length;
		int tileColumn = 32;
		while (tileColumn-- != 0) {
			int tile;
			if (pixel >= -7) {
				if (pixel > canvasLength) {
					break;
				}
				// The vram index wraps at 32768, and only entries whose bit 13 equals bl are
				// drawn.
				if (((tile = this.ppu.vram[nametableOffset & 32767] & 65535) & 8192) != 0 == bl) {
					int decodedRow;
					int offset;
					int colorStride;
					int copyLength;
					int n7 = tile;
					int[] n8 = canvas;
					int n9 = fineOffset;
					int n10 = pixel;
					TileRenderer tileRenderer = this;
					// The low 10 bits name the tile; a result of -1 skips it.
					if ((decodedRow = (offset = tileRenderer.patternSource.lookup(tileRenderer.patternBank, n7 & 1023)) != -1 ? 1 : 0) != 0) {
						// Bit 15 mirrors the line within the tile. Each line is 8 pixel bytes.
						int n11 = (n7 & 32768) != 0 ? 1 : 0;
						if (n11 != 0) {
							n9 = 7 - n9;
						}
						offset += n9 << 3;
						int offsetDelta = 1;
						n11 = (n7 & 16384) != 0 ? 1 : 0;
						if (n11 == 0) {
							offsetDelta = 1;
						} else {
							offset += 7;
							offsetDelta = -1;
						}
						// A tile at -3 copies 5 pixels to 0 after skipping 3 source bytes. At the
						// right edge, only the pixels before canvas.length are copied.
						if (n10 < 0) {
							copyLength = n10 + 8;
							offset -= offsetDelta * n10;
							n10 = 0;
						} else {
							copyLength = n10 + 8 >= n8.length ? n8.length - n10 : 8;
						}
						byte[] patternColors = tileRenderer.patternSource.pixels;
						if (!tileRenderer.highPalette) {
							colorStride = tileRenderer.paletteStride;
							// Bits 10-12 pick the palette; with stride 16 and base 0, palette 3
							// starts at index 48.
							int paletteIndex = ((n7 & 7168) >> 10) * colorStride + tileRenderer.paletteBase;
							PatternTiles.drawTile(patternColors, offset, offsetDelta, n8, n10, tileRenderer.ppu.rgbPalette, paletteIndex, copyLength);
						} else {
							colorStride = PatternTiles.paletteFor(n7);
							PatternTiles.drawTile(patternColors, offset, offsetDelta, n8, n10, tileRenderer.ppu.highColors, colorStride, copyLength);
						}
					}
				}
			}
			pixel += 8;
			++nametableOffset;
		}
	}
}
