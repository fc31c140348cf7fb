package selvorio;

final class IncrementCounterTask extends Operation {
    private Cpu owner;
    IncrementCounterTask(Cpu owner) { super(); this.owner = owner; this.cycles = 13; }
    @Override
    public final void execute() {
        // Increments the 16-bit word at the fetched address and writes it back.
        int address = owner.addrDp();
        // The mask wraps 0xFFFF to 0x0000, keeping the word 16 bits.
        int value = owner.readDirectAt16(address) + 1 & 0xFFFF;
        owner.setNZ16(value);
        // Flags follow the wrapped result, before the write-back.
        owner.idle();
        owner.writeDirectAt16(address, value);
    }
}
