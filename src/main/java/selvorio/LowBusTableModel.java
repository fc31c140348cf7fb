/*
 * A memory table model over bus addresses 0 to 24575 (0x5FFF), reading each value live through the
 * Cpu's readValue.
 */
package selvorio;

final class LowBusTableModel extends MemoryTableModel
{
    private Cpu source;
    
    public LowBusTableModel(final Cpu source) {
        this.source = source;
        // end and maxIndex both stay at 24575; valueAt reads each byte from the bus.
        this.end = 24575;
    }
    
    @Override
    public final int maxIndex() {
        return 24575;
    }
    
    @Override
    public final int valueAt(final int n) {
        return this.source.readValue(n);
    }
}
