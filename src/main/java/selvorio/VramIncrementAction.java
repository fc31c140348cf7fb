package selvorio;

final class VramIncrementAction extends Operation {

    private Cpu cpu;

    VramIncrementAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 11;
    }

    @Override
    public final void execute() {
        // The word is fetched before the bank byte, but the bank is set first.
        int value = cpu.fetchWord();
        cpu.setProgramBank(cpu.fetchByte());
        cpu.jumpTo(value);
    }

}
