package selvorio;

final class PullAndStepNine extends Operation {
    private Cpu cpu;
    {
        super.cycles = 11;
    }

    PullAndStepNine(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        int target = cpu.fetchWord();
        // The old bank is pushed before setProgramBank replaces it, so the stack gets the bank
        // first, then the counter.
        cpu.pushByte(cpu.programBank);
        cpu.setProgramBank(cpu.fetchByte());
        cpu.pushWord((cpu.programCounter - 1) & 0xffff);
        cpu.jumpTo(target);
        cpu.idle();
        cpu.finishJump();
    }
}
