package selvorio;

/**
 * A ROM determination class
 * 
 * This class attempts to determine whether an input file is likely a SNES ROM
 * file or not. If it is, information on the ROM such as game name, size, SRAM,
 * region, and other information can be derived from the header.
 */
final class CartridgeHeader {

	/**
	 * ROM score as a likely file.
	 */
	final int score;
	/**
	 * Address of header in ROM
	 */
	private int address;
	/***
	 * Maker code as a string.
	 */
	private String makerCode;
	/**
	 * Game code as a string.
	 */
	private String gameCode;
	/**
	 * Title of the game
	 */
	final String gameTitle;
	/**
	 * Cartridge type.
	 */
	final int cartridgeType;
	/**
	 * The cartridge's subtype.
	 */
	private int cartridgeSubType;
	/**
	 * Mask ROM version.
	 */
	private int maskRomVersion;
	/**
	 * Special version.
	 */
	private int specialVersion;
	/**
	 * Map mode of the ROM
	 */
	final int mapMode;
	/**
	 * ROM size code.
	 */
	final int romSize;
	/**
	 * SRAM size code.
	 */
	final int sramSize;
	/**
	 * Expansion RAM code.
	 */
	final int expansionRamSize;
	/**
	 * Region code.
	 */
	final int regionCode;
	/**
	 * Magic number.
	 */
	private int magicNumber;
	/**
	 * Data checksum
	 */
	private int checksum;
	/**
	 * Complement checksum.
	 */
	private int complementChecksum;

	/**
	 * Same as CartridgeHeader(romFile, address, 0).
	 * @param romFile Input ROM file.
	 * @param address Address of the header.
	 */
	CartridgeHeader(RomFile romFile, int address) {
		this(romFile, address, 0);
	}

	/**
	 * Field offsets are relative to address. The passed score seeds the total, and a higher total
	 * means a more likely header.
	 */
	CartridgeHeader(RomFile romFile, int address, int score) {
		this.address = address;
		this.makerCode = romFile.readString(address, 2);
		this.gameCode = romFile.readString(address + 2, 4);
		this.expansionRamSize = romFile.readByte(address + 13);
		this.specialVersion = romFile.readByte(address + 14);
		this.cartridgeSubType = romFile.readByte(address + 15);
		// The title spans 21 bytes from offset 16 and ends just before the map mode at 37.
		this.gameTitle = romFile.readString(address + 16, 21);
		this.mapMode = romFile.readByte(address + 37);
		this.cartridgeType = romFile.readByte(address + 38);
		this.romSize = romFile.readByte(address + 39);
		this.sramSize = romFile.readByte(address + 40);
		this.regionCode = romFile.readByte(address + 41);
		this.magicNumber = romFile.readByte(address + 42);
		this.maskRomVersion = romFile.readByte(address + 43);
		// The complement checksum sits at offset 44 and the checksum at 46.
		this.complementChecksum = romFile.readWord(address + 44);
		this.checksum = romFile.readWord(address + 46);
		/**
		 * Try to determine the likeliness of the input file containing a
		 * valid ROM.
		 */
		int score1 = score; 
		// Each test adds on its own, so at most 230 is added on top of the seed score.
		if (this.mapMode >= 0x20 && this.mapMode <= 0x35)
			score1 += 10;
		// The map mode must agree with the address probed, at 0x7fb0, 0xffb0 or 0x40ffb0.
		if (address == 0x7fb0 && (this.mapMode == 0x20 || this.mapMode == 0x30 || this.mapMode == 0x23)
				|| address == 0xffb0 && (this.mapMode == 0x21 || this.mapMode == 0x31)
				|| address == 0x40ffb0 && (this.mapMode == 0x25 || this.mapMode == 0x35))
			score1 += 40;
		if (this.romSize >= 0x9 && this.romSize <= 0xd)
			score1 += 10;
		// Unlike the expansion RAM test below, this one also checks a lower bound of zero.
		if (this.sramSize >= 0 && this.sramSize <= 0x7) {
			score1 += 10;
		}
		if (this.expansionRamSize <= 0x7)
			score1 += 10;
		if (this.magicNumber == 0x33) {
			score1 += 50;
		}
		// The sum is masked to 16 bits. For example, 0x1234 + 0xEDCB = 0xFFFF passes and adds the
		// largest weight.
		if ((this.checksum + this.complementChecksum & 0xffff) == 0xffff) {
			score1 += 100;
		}

		// The field is final, so the total is built in score1 and assigned once.
		this.score = score1;
	}

	/**
	 * Multi-line summary. Versions print in decimal, and the other numeric fields in hex.
	 */
	public final String toString() {
		return String.format(
				"Cartridge info header at ROM address 0x%06X (score: %d)\n\tMaker code %s\n" +
				"\tGame code: %s\n\tGame title: %s\n\tCartridge type: 0x%02X\n" + 
				"\tCartridge sub-type: 0x%02X\n\tMask ROM version: %d\n\tSpecial version: %d\n" +
				"\tMap mode: 0x%02X\n\tROM size: 0x%02X\n\tSRAM size: 0x%02X\n" +
				"\tExpansion RAM: 0x%02X\n\tRegion code: 0x%02X\n\tMagic number: 0x%02X\n" +
				"\tChecksum: 0x%04X\n\tComplement checksum: 0x%04X", 
				address, score,
				makerCode, gameCode, gameTitle, cartridgeType, cartridgeSubType, maskRomVersion, specialVersion, mapMode, romSize, sramSize,
				expansionRamSize, regionCode, magicNumber, checksum, complementChecksum
		);
	}
}
