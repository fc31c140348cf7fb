/*
 * Base for a memory region addressed by 16-bit offsets that can chain to a next region. Subclasses
 * supply raw byte access, and the final helpers build 8-, 16- and 24-bit little-endian accesses on
 * readRaw and writeRaw. The helpers differ at the 0xFFFF boundary. readWord, writeWord and
 * readTriple wrap the later byte to offset 0 of this region. readWordBank, readWordFull,
 * writeWordWrap and writeWordBank instead send it to offset 0 of next.
 */
package selvorio;

abstract class MemoryBus {

    public final int size;
    /**
     * This must be non-null before any access that is routed past 0xFFFF, or that access fails
     * with a NullPointerException.
     */
    MemoryBus next;

    public MemoryBus(int size) {
        this.size = size;
    }

    public abstract int readRaw(final int addr);

    public abstract int peek(final int addr);

    public abstract void writeRaw(final int addr, final int data);

    public final int readByte(final int addr) {
        // For example, 0x10005 reads next at offset 0x0005.
        return addr <= 65535 ? this.readRaw(addr) : this.next.readRaw(addr & 65535);
    }

    public final int readWord(final int addr) {
        return this.readRaw(addr) | this.readRaw(addr + 1 & '\uFFFF') << 8;
    }

    public final int readWordBank(final int addr) {
        // The low byte always comes from this region. Only an address of exactly 0xFFFF takes the
        // high byte from next.
        return this.readRaw(addr) | (addr != '\uFFFF' ? this.readRaw(addr + 1) : this.next.readRaw(0)) << 8;
    }

    public final int readWordFull(final int addr) {
        // Each byte is routed by its own address. 0xFFFF gives this[0xFFFF] | next[0] << 8, and
        // 0x1FFFF gives next[0xFFFF] | next[0] << 8.
        return (addr <= '\uFFFF' ? this.readRaw(addr) : this.next.readRaw(addr & '\uFFFF')) | (addr <= '\uFFFE' ? this.readRaw(addr + 1) : this.next.readRaw(addr + 1 & '\uFFFF')) << 8;
    }

    public final int readTriple(final int address) {
        // From 0xFFFE this reads this[0xFFFE], this[0xFFFF] and this[0].
        return this.readRaw(address) | this.readRaw((address + 1) & 0xffff) << 8 | this.readRaw(((address + 2) & 0xffff)) << 16;
    }

    public final void writeByte(final int addr, final int data) {
        if(addr <= 65535) {
            this.writeRaw(addr, data);
            return;
        }

        this.next.writeRaw(addr & '\uFFFF', data);
    }

    public final void writeWord(final int addr, final int data) {
        this.writeRaw(addr, data & 255);
        this.writeRaw(addr + 1 & '\uFFFF', data >> 8);
    }

    public final void writeWordWrap(final int addr, final int data) {
        this.writeRaw(addr, data & 255);
        if(addr != '\uFFFF') {
            this.writeRaw(addr + 1, data >> 8);
            return;
        }

        // This is reached only at 0xFFFF, where the high byte goes to offset 0 of next.
        this.next.writeRaw(0, data >> 8);
    }

    public final void writeWordBank(final int addr, final int data) {
        if(addr < '\uFFFF') {
            this.writeRaw(addr, data & 255);
            this.writeRaw(addr + 1, data >> 8);
            return;
        }
        else if(addr == '\uFFFF') {
            this.writeRaw(addr, data & 255);
            this.next.writeRaw(0, data >> 8);
            return;
        }

        // Above 0xFFFF both bytes go to next and wrap within it.
        this.next.writeRaw(addr & '\uFFFF', data & 255);
        this.next.writeRaw(addr + 1 & '\uFFFF', data >> 8);
    }

}
