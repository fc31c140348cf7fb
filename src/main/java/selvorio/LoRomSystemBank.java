/*
 * Only forwards the Cpu, the index and a 32K-step offset to SystemBank; every read and write uses
 * SystemBank's own handling.
 */
package selvorio;

/**
 * A memory region whose upper half maps to the 32K bank selected by the index.
 */
final class LoRomSystemBank extends SystemBank {

  public LoRomSystemBank(Cpu bus, int imask) {
    // Only the low seven bits count, and index n gives n*0x8000 - 0x8000, so 3 gives 0x10000.
    super(bus, imask, ((imask & 0x7f) << 15) - 0x8000);
  }
}
