/*
 * Shows the 64 KiB of Cpu2 memory as a memory table. The constructor sets end to 0xffff, the same
 * bound that maxIndex reports, and valueAt reads each index through peekByte.
 */
package selvorio;

final class ApuRamTableModel extends MemoryTableModel {
    private Cpu2 unit;

    public ApuRamTableModel(Cpu2 unit) {
        this.unit = unit;
        end = 0xffff;
    }


    @Override
    public final int maxIndex() {
        return 0xffff;
    }

    @Override
    public final int valueAt(int index) {
        // Every index from 0 to 0xffff maps straight to a side-effect-free peek on the unit.
        return unit.peekByte(index);
    }
}
