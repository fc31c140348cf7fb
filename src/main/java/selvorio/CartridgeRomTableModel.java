/*
 * maxIndex gives the last byte index, or 0 when there is no ROM or the ROM is empty. valueAt gives
 * -1 past the data. For example, a 1024-byte ROM gives indexes 0 to 1023. end is taken from
 * maxIndex once, in the constructor.
 */
package selvorio;

/**
 * Table model over the cartridge ROM bytes; with no ROM it shows one row of "--".
 */
final class CartridgeRomTableModel extends MemoryTableModel {

    private RomFile rom;

    public CartridgeRomTableModel(RomFile rom) {
        this.rom = rom;
        end = maxIndex();
    }

    @Override
    public final int maxIndex() {
        return rom == null || rom.data.length == 0 ? 0 : rom.data.length - 1;
    }

    @Override
    public final int valueAt(int index) {
        return rom == null || index >= rom.data.length ? -1 : rom.readByte(index);
    }
}
