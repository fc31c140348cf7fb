package selvorio;

/**
 * Exposes the CPU zero field as a named toggle, read and written directly.
 */
final class ZeroOption extends FlagEditor {
    private Cpu2 cpu;

    ZeroOption(Cpu2 cpu) {
        this.cpu = cpu;
    }

    @Override
    final String getLabel() {
        return "Zero";
    }

    @Override
    final boolean isEnabled() {
        return this.cpu.zero;
    }

    @Override
    final void setEnabled(boolean enabled) {
        this.cpu.zero = enabled;
    }
}
