package selvorio;

/**
 * The thread ends when the emulation loop returns.
 */
final class EmulatorThread extends Thread {

    private Emulator emulator;

    EmulatorThread(Emulator emulator, String name) {
        super(name);
        this.emulator = emulator;
    }

    @Override
    public final void run() {
        Emulator.runLoop(emulator);
    }
}
