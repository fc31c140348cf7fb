/*
 * Copies one byte from a source bank at indexX to the data bank at indexY, steps both indexes down
 * with 8-bit wrap, and re-runs itself until the accumulator counter runs out.
 */
package selvorio;

final class BlockMove extends Operation {
    private Cpu cpu;

    private BlockMove(Cpu cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 26;
    }

    @Override
    public final void execute() {
        this.cpu.setDataBank(this.cpu.fetchByte());
        this.cpu.dataBankBus.writeRaw(this.cpu.indexY, this.cpu.bank(this.cpu.fetchByte()).readRaw(this.cpu.indexX));
        this.cpu.idleCycles(2);
        this.cpu.indexX = this.cpu.indexX - 1 & 0xFF;
        this.cpu.indexY = this.cpu.indexY - 1 & 0xFF;
        // repeat this instruction until the counter runs out
        if (this.cpu.accumulator-- != 0) {
            // Stepping back three bytes, masked to 16 bits, starts this instruction again on the
            // next fetch.
            this.cpu.jumpTo(this.cpu.programCounter - 3 & 0xFFFF);
        } else {
            // Reached when the accumulator was 0 before the decrement; e.g. a count of 2 copies
            // three bytes (at 2, 1, 0) before it is set to 0xFFFF.
            this.cpu.accumulator = 0xFFFF;
        }

    }

    BlockMove(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
