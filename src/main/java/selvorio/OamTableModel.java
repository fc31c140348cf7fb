/*
 * A memory-table model with 544 entries, indices 0 to 543, where each index is passed unchanged as
 * the address to the Ppu's readVram.
 */
package selvorio;

final class OamTableModel extends MemoryTableModel {

    private Ppu memory;

    public OamTableModel(Ppu memory) {
        this.memory = memory;
        // Must match maxIndex: 544 entries, shown as 34 rows of 16.
        end = 543;
    }

    @Override
    public final int maxIndex() {
        return 543;
    }

    @Override
    public final int valueAt(int address) {
        return memory.readVram(address);
    }
}
