/*
 * Stores the Cpu2 accumulator at the address from fetchZeroPageAddress, then adds 4 cycles. The
 * Cpu2 is held in the field named ppu.
 */
package selvorio;

/**
 * Writes lastValue at getIndex, then advances 4. The cost is 15 cycles plus 2 extra.
 */
final class StoreAZeroPage
extends DualOperation {

	private Cpu2 ppu;

	StoreAZeroPage(Cpu2 ppu) {
		this.ppu = ppu;
		this.cycles = 15;
		this.extraCycles = 2;
	}

	@Override
	public final void execute() {
		int n = this.ppu.accumulator;
		this.ppu.writeByte(this.ppu.fetchZeroPageAddress(), n);
		this.ppu.addCycles(4);
	}
}
