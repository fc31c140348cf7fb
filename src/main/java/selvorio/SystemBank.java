/*
 * Maps a 16-bit address space over a Cpu: RAM below 0x2000, bus and I/O registers up to 0x5fff,
 * overridable expansion space at 0x6000-0x7fff, and program ROM from 0x8000 offset by periodIndex.
 * readRaw and writeRaw charge cycles to bus.cycles for each region. peek charges nothing and never
 * calls the register handlers.
 */
package selvorio;

/**
 * A region of the memory map: RAM, registers, expansion space and a banked upper half.
 */
abstract class SystemBank extends RomBank {

  public SystemBank(Cpu bus, int period, int cycles) {
    super(period, cycles);
    this.bus = bus;
  }

  private Cpu bus;

  @Override
  public final int peek(int addr) {
    // ram is indexed by addr directly, so addr must be non-negative here. The 0xff mask turns the
    // signed byte into 0-255, so -1 becomes 255.
    if (addr <= 0x1fff) {
      return (int) bus.ram[addr] & 0xff;
    } else if (addr <= 0x5fff) {
      // All of 0x2000-0x5fff answers -2, which differs from the -1 default of readExpansion.
      return -2;
    } else if (addr <= 0x7fff) {
      return readExpansion(addr);
    } else {
      // periodIndex is added to the raw address, so a periodIndex of 0x10000 turns 0x8000 into
      // 0x18000.
      return bus.readProgramRom(periodIndex + addr);
    }
  }

  @Override
  public final int readRaw(int addr) {
    // After the ROM test, the branches rise by upper bound, so each one only sees addresses above
    // the previous limit. For example, 0x4100 passes 0x3fff and costs 12.
    if (addr >= 0x8000) {
      // ROM access costs the region's period in cycles, not a fixed amount.
      bus.cycles += period;
      return bus.readProgramRom(periodIndex + addr);
    } else if (addr <= 0x1fff) {
      bus.cycles += 8;
      return (int) bus.ram[addr] & 0xff;
    } else if (addr <= 0x3fff) {
      bus.cycles += 6;
      return bus.readBusRegister(addr);
    } else if (addr <= 0x41ff) {
      bus.cycles += 12;
      return bus.readIoRegister(addr);
    } else if (addr <= 0x5fff) {
      bus.cycles += 6;
      // 0x4200-0x5fff uses the same readIoRegister handler as the range above, but costs 6 instead
      // of 12.
      return bus.readIoRegister(addr);
    } else {
      bus.cycles += 8;
      // In readRaw, 0x6000-0x7fff returns readOpenBus, while peek uses readExpansion for that
      // range.
      return readOpenBus(addr);
    }
  }

  @Override
  public final void writeRaw(int addr, int value) {
    if (addr <= 0x1fff) {
      bus.cycles += 8;
      bus.ram[addr] = (byte) value;
    } else if (addr <= 0x3fff) {
      bus.cycles += 6;
      bus.writeBusRegister(addr, value);
    } else if (addr <= 0x41ff) {
      bus.cycles += 12;
      bus.writeIoRegister(addr, value);
    } else if (addr <= 0x5fff) {
      bus.cycles += 6;
      bus.writeIoRegister(addr, value);
    } else if (addr <= 0x7fff) {
      // writeExpansion runs before its 8 cycles are charged, the reverse of the other branches.
      writeExpansion(addr, value);
      bus.cycles += 8;
    } else {
      // Writes at 0x8000 and above are charged cycles but store nothing.
      bus.cycles += period;
    }
  }

  /**
   * Gives readRaw its value for 0x6000-0x7fff. Subclasses may override it.
   */
  protected int readOpenBus(int addr) {
    return 0x00;
  }

  /**
   * Within this class, only peek calls this.
   */
  protected int readExpansion(int addr) {
    return -1;
  }

  /**
   * Empty by default, so writes in 0x6000-0x7fff only cost cycles unless a subclass overrides
   * this.
   */
  protected void writeExpansion(int addr, int v) {
  }
}
