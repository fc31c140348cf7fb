/*
 * Models one DMA channel. writeRegister decodes register bytes into direction, step, transfer
 * mode, banks and 16-bit counters, and reset writes 255 to each of the 16 registers. transfer
 * moves one group of units between a memory bank and a bus register at 0x2100-0x21FF, clearing the
 * channel's dmaEnable bit once count reaches zero. start and stepHdma walk a table, with
 * loadTableEntry reading each new entry. Every byte moved or read adds 8 to cpu.cycles.
 */
package selvorio;

final class DmaChannel
{
  MemoryBus source;
  int address;
  private final int channel;
  int control;
  int transferRegister;
  int busRegister;
  private int unitCount;
  private int patternIndex;
  private int mode;
  private int step;
  private boolean toPpu;
  private boolean indirect;
  int count;
  int tableAddress;
  int lineCounter;
  MemoryBus indirectSource;
  boolean active;
  private Cpu cpu;

  public DmaChannel(Cpu bus, int channel)
  {
    cpu = bus;
    this.channel = channel;
    reset();
  }

  public final void reset()
  {
    // Writing 255 gives control 0xFF (toward the bank, indirect, step 0, mode 7) and indexes
    // cpu.banks[255], so banks needs at least 256 entries.
    for (int i = 0; i < 16; i++)
      writeRegister(i, 255);
    active = false;
  }

  public final void writeRegister(int register, int value)
  {
    switch (register)
    {
      case 0:
        // control byte: direction, indirect flag, address step and transfer mode
        toPpu = (value & 0x80) != 0;
        indirect = (value & 0x40) != 0;
        // Bit 3 fixes the address whatever bit 4 says: 0x18 gives step 0, 0x10 gives -1, 0x00
        // gives +1.
        step = (value & 8) != 0 ? 0 : (value & 0x10) != 0 ? -1 : 1;
        mode = (value & 7);
        // Modes 0 move 1 unit, modes 1, 2 and 6 move 2, and modes 3, 4, 5 and 7 move 4.
        switch (mode)
        {
          case 0:
            unitCount = 1;
            break;
          case 1:
          case 2:
          case 6:
            unitCount = 2;
            break;
          default:
            unitCount = 4;
            break;
        }
        control = value;
        break;
      case 1:
        busRegister = value;
        break;
      case 2:
        // Each 16-bit value is built from separate low and high byte writes, in either order.
        address = ((address & 0xFF00) | value);
        break;
      case 3:
        address = ((value << 8) | (address & 0x00FF));
        break;
      case 4:
        // A bank object is stored, not the number written, so the bank number itself is not kept.
        source = cpu.banks[value];
        break;
      case 5:
        count = ((count & 0xFF00) | value);
        break;
      case 6:
        count = ((value << 8) | (count & 0x00FF));
        break;
      case 0xB:
      case 0xF:
        transferRegister = value;
        break;
      case 7:
        indirectSource = cpu.banks[value];
        break;
      case 8:
        tableAddress = ((tableAddress & 0xFF00) | value);
        break;
      case 9:
        tableAddress = ((value << 8) | (tableAddress & 0x00FF));
        break;
      case 10:
        lineCounter = value;
        break;
    }
  }

  public final void addDelay()
  {
    cpu.cycles += 8;
  }

  public final void transfer()
  {
    int cycles = cpu.cycles;
    patternIndex = 0;
    int count = unitCount;
    // Stops early when count runs out; a count of 0 wraps to 0xFFFF first, so it allows 65536
    // bytes.
    while (count-- != 0)
    {
      int busAddr = nextBusAddress();
      if (!toPpu)
      {
        int data = source.readRaw(address);
        cpu.writeBusRegister(busAddr, data);
      }
      else
      {
        int data = cpu.readBusRegister(busAddr);
        source.writeRaw(address, data);
      }
      // Only the low 16 bits move; the selected bank stays the same.
      address = ((address + step) & 0xFFFF);
      cycles += 8;
      this.count = ((this.count - 1) & 0xFFFF);
      if (this.count == 0)
      {
        cpu.dmaEnable &= ~(1 << channel);
        break;
      }
    }
    cpu.cycles = cycles;
  }

  public final void start()
  {
    // The table starts at the channel's address, and its first entry is read at once.
    tableAddress = address;
    loadTableEntry();
  }

  private void loadTableEntry()
  {
    int addr = tableAddress;
    int cycles = cpu.cycles;
    // Each entry is a line-counter byte, followed in indirect mode by a word loaded into count as
    // the data address.
    lineCounter = source.readRaw(addr);
    addr = ((addr + 1) & 0xFFFF);
    cycles += 8;
    if (indirect)
    {
      count = source.readWord(addr);
      addr = ((addr + 2) & 0xFFFF);
      cycles += 16;
    }
    tableAddress = addr;
    cpu.cycles = cycles;
    // A zero line counter sets this channel's bit in hdmaTerminated, yet active is still set true
    // below.
    if (lineCounter == 0)
    {
      int mask = 1 << channel;
      cpu.hdmaTerminated |= mask;
    }
    active = true;
  }

  public final void stepHdma()
  {
    int cycles = cpu.cycles;
    cpu.dmaEnable &= ~(1 << channel);
    if (active)
    {
      MemoryBus bus;
      int addr;
      // Direct mode reads data inline after the table entry; indirect mode reads from
      // indirectSource at count.
      if (!indirect)
      {
        bus = source;
        addr = tableAddress;
      }
      else
      {
        bus = indirectSource;
        addr = count;
      }
      patternIndex = 0;
      int count = unitCount;
      while (count-- != 0)
      {
        int busAddr = nextBusAddress();
        if (!toPpu)
        {
          int data = bus.readRaw(addr);
          cpu.writeBusRegister(busAddr, data);
        }
        else
        {
          int data = cpu.readBusRegister(busAddr);
          bus.writeRaw(addr, data);
        }
        // Table data always advances by 1 here; step is not used.
        addr = ((addr + 1) & 0xFFFF);
        cycles += 8;
      }
      if (!indirect)
        tableAddress = addr;
      else
        this.count = addr;
    }
    // Bit 7 repeats the transfer on every line. For example, 0x83 becomes 0x82 and stays active,
    // while 0x05 becomes 0x04 and waits. Low 7 bits of zero load the next entry.
    lineCounter = ((lineCounter - 1) & 0xFF);
    active = (lineCounter & 0x80) != 0;
    if ((lineCounter & 0x7F) == 0)
    {
      cpu.cycles = cycles;
      loadTableEntry();
    }
    else
    {
      cycles += 8;
      cpu.cycles = cycles;
    }
  }

  // B-bus register for the next unit, following the transfer mode's pattern
  private int nextBusAddress()
  {
    int base = busRegister;
    int offset = 0;
    // Offsets run 0,1,0,1 for modes 1 and 5, 0,0,1,1 for modes 3 and 7, and 0,1,2,3 for mode 4;
    // other modes stay at 0.
    switch (mode)
    {
      case 0:
        offset = 0;
        break;
      case 1:
      case 5:
        offset = patternIndex++ & 1;
        break;
      case 3:
      case 7:
        offset = (patternIndex++ >> 1) & 1;
        break;
      case 4:
        offset = patternIndex++ & 3;
        break;
    }
    // The sum wraps within the low byte, e.g. busRegister 0xFF plus offset 1 gives 0x2100.
    return 0x2100 | ((base + offset) & 0xFF);
  }

  @Override
  public final String toString()
  {
    // The bank column prints source.size.
    return String.format("DMA channel %d: %02X:%04X %s 21%02X; count %d; inc %d; transfer mode %d; addressing %s;", channel, source.size, address, toPpu ? "from" : "to", busRegister, count, step, mode, indirect ? "indirect" : "absolute");
  }
}
