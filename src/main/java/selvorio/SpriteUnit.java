/*
 * Bundles sprite-side state for one Ppu on top of CpuOperation: 128 PpuState entries, 32 bank
 * slots, two TileCache objects bound to the same Ppu, and loose flags and counters. flagB alone
 * starts true. Every other flag starts false and every int starts at 0.
 */
package selvorio;

final class SpriteUnit extends CpuOperation
{
  final Ppu owner;
  final PpuState[] entries;
  final PpuState[] banks;
  final TileCache primary;
  final TileCache secondary;
  boolean flagA;
  boolean flagB;
  boolean flagC;
  boolean flagD;
  boolean flagE;
  boolean flagF;
  int valueA;
  int valueB;
  int valueC;
  int valueD;
  int indexE;
  int indexF;

  SpriteUnit(Ppu ppu)
  {
    // Each of the 128 entries gets its own index 0-127. The 32 banks start as null slots.
    entries = new PpuState[128];
    owner = ppu;
    // owner is assigned just above, so each PpuState is built with the Ppu instead of null.
    for (int i = 0; i < 128; i++) {
      entries[i] = new PpuState(owner, i);
    }

    banks = new PpuState[32];
    primary = new TileCache(owner);
    secondary = new TileCache(owner);
    flagB = true;
  }

  @Override
  public final void execute()
  {
    // Flags A and D are cleared and C is set on every execute, before the superclass runs.
    flagA = false;
    flagC = true;
    flagD = false;
    super.execute();
  }
}
