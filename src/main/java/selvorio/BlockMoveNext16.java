/*
 * Moves one byte per run, copying from the fetched source bank at X into the data bank at Y. It
 * increments both indexes within 16 bits and counts A down.
 */
package selvorio;

final class BlockMoveNext16 extends Operation {
    private Cpu cpu;

    BlockMoveNext16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 26;
    }

    @Override
    public final void execute() {
        cpu.setDataBank(cpu.fetchByte());
        cpu.dataBankBus.writeRaw(cpu.indexY, cpu.bank(cpu.fetchByte()).readRaw(cpu.indexX));
        cpu.idleCycles(2);
        cpu.indexX = cpu.indexX + 1 & 0xFFFF;
        cpu.indexY = cpu.indexY + 1 & 0xFFFF;
        // Runs again until A passes zero: a count of n moves n + 1 bytes.
        if (cpu.accumulator-- != 0) {
            // Stepping back 3 bytes covers the opcode and the two bank bytes just fetched, so the
            // same instruction runs again.
            cpu.jumpTo(cpu.programCounter - 3 & 0xFFFF);
        } else {
            // When A was 0, the post-decrement has left it at -1, so it is stored as 0xFFFF to
            // stay within 16 bits.
            cpu.accumulator = 0xFFFF;
        }
    }
}
