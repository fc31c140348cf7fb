/*
 * Holds no state of its own: every read and write goes to the Cpu2 it was given, so any other
 * editor over the same Cpu2 sees the same carry value.
 */
package selvorio;

/**
 * Exposes the CPU carry field as a named toggle, read and written directly.
 */
final class CarryFlag extends FlagEditor {
    private Cpu2 cpu;

    CarryFlag(Cpu2 cpu) {
        this.cpu = cpu;
    }

    @Override
    final String getLabel() {
        return "Carry";
    }

    @Override
    final boolean isEnabled() {
        return this.cpu.carry;
    }

    @Override
    final void setEnabled(boolean enabled) {
        this.cpu.carry = enabled;
    }
}
