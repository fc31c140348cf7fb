package selvorio;

final class SubtractTask extends DualOperation {
    private Cpu2 owner;

    private SubtractTask(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 5;
        this.extraCycles = 3;
    }

    @Override
    public final void execute() {
        int value = Cpu2.access$3800(this.owner);
        int divisor = this.owner.indexX;
        // halfCarry compares the low nibbles of the divisor and indexY before the division starts.
        this.owner.halfCarry = (divisor & 15) <= (this.owner.indexY & 15);
        // Shifting the divisor to bit 9 lines it up with the top of the 17-bit working value.
        int shiftedDivisor = divisor << 9;
        int i = 9;
        // Shift-and-subtract division, one quotient bit per round
        while(i-- != 0) {
            int rotated = value << 1 & 0x1FFFF | (value & 0x10000) >> 16;
            // The XOR sets bit 0 when rotated reaches shiftedDivisor (the difference minus one goes
            // negative); that quotient bit triggers the subtraction.
            value = rotated ^ ((shiftedDivisor - rotated - 1) >>> 31);
            if((value & 1) != 0) {
                value -= shiftedDivisor;
            }
        }

        // Bit 8 sets overflow, bits 9-16 (mask 0x1FE00) go to indexY, and the low byte becomes the
        // accumulator.
        this.owner.overflow = (value & 256) != 0;
        this.owner.indexY = (value & 130560) >> 9;
        this.owner.accumulator = value & 255;
        this.owner.setZeroNegative(value & 255);
        this.owner.addCycles(12);
    }

    SubtractTask(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
