/*
 * Shows the whole 24-bit Cpu address space as a memory table, reading each address through
 * readValue. end and maxIndex both hold 0xFFFFFF.
 */
package selvorio;

final class BusTableModel extends MemoryTableModel
{
  private Cpu bus;

  public BusTableModel(Cpu bus)
  {
    this.bus = bus;
    // Covers indexes 0 to 0xFFFFFF, which is the full 24-bit address range.
    end = 16777215;
  }

  @Override
  public final int maxIndex()
  {
    return 16777215;
  }

  @Override
  public final int valueAt(int address)
  {
    return bus.readValue(address);
  }
}
