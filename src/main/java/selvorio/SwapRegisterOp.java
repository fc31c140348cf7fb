package selvorio;

final class SwapRegisterOp extends Operation {
    private Cpu core;

    SwapRegisterOp(Cpu core) {
        this.core = core;
        cycles = 14;
    }

    @Override
    public final void execute() {
        // The address is computed once, so the read and the write-back hit the same location. The
        // idle cycle sits between them.
        int addr = core.modifyAddress();
        int value = core.modifyValue(core.read(addr));
        core.idleCycle();
        core.write(addr, value);
    }
}
