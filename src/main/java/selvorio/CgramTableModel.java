/*
 * Shows the Ppu color table as 512 entries, reading each entry through readColorTable. Both end
 * and maxIndex are 511, the last index.
 */
package selvorio;

final class CgramTableModel extends MemoryTableModel {

    private Ppu memory;

    public CgramTableModel(Ppu memory) {
        this.memory = memory;
        // Must match maxIndex: 512 entries, shown as 32 rows of 16.
        this.end = 511;
    }

    @Override
    public final int maxIndex() {
        return 511;
    }

    @Override
    public final int valueAt(int address) {
        return memory.readColorTable(address);
    }
}
