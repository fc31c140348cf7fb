package selvorio;

/**
 * The thread ends when runnerLoop returns.
 */
final class EmulatorThread extends Thread {

    private Emulator emulator;

    EmulatorThread(Emulator emulator, String name) {
        super(name);
        this.emulator = emulator;
    }

    @Override
    public final void run() {
        emulator.runnerLoop();
    }
}
