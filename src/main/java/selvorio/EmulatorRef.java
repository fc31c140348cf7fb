package selvorio;

/**
 * Holds one DebugRegistry; the byte argument of the private constructor is ignored.
 */
final class EmulatorRef {
    final DebugRegistry emulator;

    private EmulatorRef(DebugRegistry emulator, byte unused) {
        super();
        this.emulator = emulator;
    }

    EmulatorRef(DebugRegistry emulator) {
        this(emulator, (byte) 0);
    }
}
