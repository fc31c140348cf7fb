package selvorio;

import java.awt.Font;
import java.awt.Insets;

import javax.swing.JFormattedTextField;

/**
 * A formatted field for values of up to 64 bits, one column per four bits.
 */
final class HexField extends JFormattedTextField {

  int bitWidth;
  long mask;

  public HexField() {
    this(16);
  }

  public HexField(int bits) {
    setBitWidth(bits);
    setLongValue(0);
    setMargin(new Insets(1, 4, 1, 4));
    setFont(new Font("Monospaced", 0, getFont().getSize() + 2));
    setHorizontalAlignment(4);
    // One column per four bits, rounded up, so 10 bits take 3 columns.
    setColumns((bits + 3) / 4);
    setFocusLostBehavior(0);
  }

  public final void setBitWidth(int bits) {
    if (bits < 0) {
      bits = 1;
    } else if (bits > 64) {
      bits = 64;
    }

    bitWidth = bits;
    // The field widens or narrows with the width, so a 16-bit register shows all four digits.
    setColumns((bits + 3) / 4);
    // A text field is its own validate root, so the row around it is laid out again.
    if (getParent() != null) {
      getParent().revalidate();
    }

    // The low bits are set one at a time, so 12 gives 0xfff and 64 gives all ones.
    long m = 0;
    do {
      m |= (long) 1 << --bits;
    } while (bits > 0);
    mask = m;

    // The formatter factory is replaced only after the new width and mask are stored.
    setFormatterFactory(new SliderFormatterFactory(this));
  }

  public final long getLongValue() {
    return (Long) getValue();
  }

  public final void setLongValue(long value) {
    setValue(value);
  }
}
