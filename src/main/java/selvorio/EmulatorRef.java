package selvorio;

/**
 * Holds one App; the byte argument of the private constructor is ignored.
 */
final class EmulatorRef {
    final App emulator;

    private EmulatorRef(App emulator, byte unused) {
        super();
        this.emulator = emulator;
    }

    EmulatorRef(App emulator) {
        this(emulator, (byte) 0);
    }
}
