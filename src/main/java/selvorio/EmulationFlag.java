/*
 * Exposes the Cpu's emulationMode field as a flag editor labelled Emulation, reading and writing
 * that field directly.
 */
package selvorio;

/**
 * Represents the emulation mode flag (E).
 */
final class EmulationFlag extends FlagEditor {

  EmulationFlag(Cpu registers) {
    this.registers = registers;
  }

  private Cpu registers;

  @Override
  final String getLabel() {
    return "Emulation";
  }

  @Override
  final boolean isEnabled() {
    // The field is read on each call, so the editor shows the current mode.
    return registers.emulationMode;
  }

  @Override
  final void setEnabled(boolean b) {
    registers.emulationMode = b;
    // updateMode is called only after the new flag value is stored.
    registers.updateMode();
  }
}
