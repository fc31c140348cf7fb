/*
 * Copies one byte from X in the bank named by the second operand byte to Y in the data bank set
 * from the first, then decrements X and Y.
 */
package selvorio;

final class DrainLoopOperation extends Operation {
    private Cpu cpu;
    {
        super.cycles = 26;
    }

    DrainLoopOperation(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.setDataBank((cpu.fetchByte()));
        cpu.dataBankBus.writeRaw(cpu.indexY, cpu.bank(cpu.fetchByte()).readRaw(cpu.indexX));
        cpu.idleCycles(2);
        cpu.indexX = (cpu.indexX - 1) & 0xffff;
        cpu.indexY = (cpu.indexY - 1) & 0xffff;
        // re-run this instruction until the counter has run out
        if (0 != cpu.accumulator--) {
            cpu.jumpTo((cpu.programCounter - 3) & 0xffff);
        } else {
            cpu.accumulator = 0xffff;
        }
    }
}
