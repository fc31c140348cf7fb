/*
 * A table call whose vector sits 20 bytes, or ten words, below the one TableCall0 reads. Pushing
 * the old program counter and jumping follow the same order. Cycles are preset to 42, with 8 added
 * when run.
 */
package selvorio;

final class TableCall10 extends DualOperation
{
    private Cpu2 apu;
    
    TableCall10(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 42;
    }
    
    @Override
    public final void execute() {
        // The word at 0xFFCA is read before access$5100 takes the old programCounter. Then it
        // becomes the new programCounter.
        final int nmiVector = this.apu.readWord(65482);
        this.apu.pushWord(this.apu.programCounter);
        this.apu.programCounter = nmiVector;
        this.apu.addCycles(8);
    }
}
