/*
 * Reads an operand and a zero-page address and combines the byte stored there with the operand
 * through Cpu2.combineValues. The result is written back to that same address, and the accumulator
 * is never touched. Presets are 15 cycles and 8 extra.
 */
package selvorio;

final class SubtractWithCarryMemoryImmediate
extends DualOperation {
   private Cpu2 owner;
   
   SubtractWithCarryMemoryImmediate(final Cpu2 owner) {
      this.owner = owner;
      this.cycles = (byte)15;
      this.extraCycles = (byte)8;
   }
   
   @Override
   public final void execute() {
      // The immediate byte is read first, before operandAddress is computed; keep that order.
      final int operand = this.owner.fetchOperand();
      final int offset = this.owner.fetchZeroPageAddress();
      int value = this.owner.readByte(offset);
      // The memory value is passed first and the operand second, so swapping them changes which
      // value is the first argument.
      value = Cpu2.combineValues(this.owner, value, operand);
      this.owner.writeByte(offset, value);
      // Adds 5 cycles on top of the preset counts.
      this.owner.addCycles(5);
   }
}
