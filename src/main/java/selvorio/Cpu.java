package selvorio;

/**
 * The 65816 main CPU and the memory map it sees: 256 banks, 128 KiB of work RAM, the cartridge
 * ROM and battery RAM, the B-bus and I/O registers, and the eight DMA channels. cycles counts
 * master cycles from the start of the frame; every bus access adds its cost.
 */
final class Cpu extends Emulator2 {

    Ppu ppu;
    Cpu2 apu;
    ChannelPair controllers;
    final byte[] ram = new byte[0x20000];
    int cycles;
    int dmaEnable;
    int hdmaTerminated;
    final MemoryBus[] banks = new MemoryBus[256];
    final DmaChannel[] dma = new DmaChannel[8];
    private byte[] rom = new byte[0];
    /** The battery RAM of the loaded cartridge, or null when it has none. */
    byte[] sram;
    /** The op table in use, chosen by updateMode from E, M and X. */
    Operation[] ops;
    /** Emulation, then native m0x0, m0x1, m1x0, m1x1. */
    final Operation[][] opTables = new Operation[5][256];
    /** Raised by the frame events for the step loop: the NMI edge and the IRQ level. */
    boolean nmiPending;
    boolean irqLine;

    Cpu() {
        for (int b = 0; b < 256; b++) {
            this.banks[b] = new SkipRegisterPort(this, b);
        }
        this.mapWorkRam();
        for (int i = 0; i < 8; i++) {
            this.dma[i] = new DmaChannel(this, i);
        }
        this.buildOpTables();
    }

    private void buildOpTables() {
    }

    private void mapWorkRam() {
        this.banks[0x7E] = new MemoryAccessor(this);
        this.banks[0x7F] = new MirroredMemoryAccessor(this);
        for (int b = 0; b < 256; b++) {
            this.banks[b].next = this.banks[(b + 1) & 0xFF];
        }
    }

    /** Builds the banks for the cartridge's mapping, attaches its SRAM, then resets. */
    void loadRom(RomFile romFile) {
        this.rom = romFile.data;
        this.sram = romFile.sram;
        boolean hiRom = romFile.mapping != RomFile.LOROM;
        for (int b = 0; b < 256; b++) {
            boolean system = (b & 0x7F) < 0x40;
            if (hiRom) {
                this.banks[b] = system ? new PagedMemoryView(this, b) : new MirroredMemoryView(this, b);
            } else {
                this.banks[b] = system ? new RamMapping(this, b) : new BankedRegion(this, b);
            }
        }
        this.mapWorkRam();
        this.reset();
    }

    /** ROM byte at an offset into the image, mirrored past its end. */
    int readProgramRom(int offset) {
        int length = this.rom.length;
        if (length == 0) {
            return 0;
        }
        if (offset >= length) {
            offset &= (Integer.highestOneBit(length - 1) << 1) - 1;
            if (offset >= length) {
                int base = Integer.highestOneBit(length);
                offset = base + (offset - base) % (length - base);
            }
        }
        return this.rom[offset] & 0xFF;
    }

    /** Battery RAM byte, masked to its size; 0 without battery RAM. */
    int readSram(int offset) {
        return this.sram == null ? 0 : this.sram[offset & (this.sram.length - 1)] & 0xFF;
    }

    void writeSram(int offset, int value) {
        if (this.sram != null) {
            this.sram[offset & (this.sram.length - 1)] = (byte) value;
        }
    }

    /** Side-effect-free read of a 24-bit address for the viewers: -1 unmapped, -2 a register. */
    int readValue(int address) {
        return this.banks[(address >> 16) & 0xFF].peek(address & 0xFFFF);
    }

    /** Fires the frame events (HDMA, vblank, NMI, IRQ, auto joypad) due by now. */
    private void handleEvents() {
    }

    int readBusRegister(int address) {
        return 0;
    }

    void writeBusRegister(int address, int value) {
    }

    int readIoRegister(int address) {
        return 0;
    }

    void writeIoRegister(int address, int value) {
    }

    void reset() {
        this.cycles = 0;
        this.dmaEnable = 0;
        this.hdmaTerminated = 0;
        for (DmaChannel channel : this.dma) {
            channel.reset();
        }
    }

    void runCycles(int target) {
        while (this.cycles < target) {
            this.handleEvents();
            this.cycles += 6;
        }
    }

    int getCycles() {
        return this.cycles;
    }

    void adjustCycles(int overrun) {
        this.cycles = overrun;
    }

    void loadState(int version, ByteReader cpuBlock, ByteReader regBlock, ByteReader dmaBlock, ByteReader ramBlock,
            ByteReader sramBlock, ByteReader fillBlock, ByteReader ppuBlock) {
    }

    void updateTiming() {
    }

    void updateMirroring() {
    }

    void updateBanking() {
    }
}
