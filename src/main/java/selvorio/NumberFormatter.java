package selvorio;

import java.text.ParseException;

import javax.swing.JFormattedTextField;

/**
 * Formats values as zero-padded uppercase hex limited to the field's mask and bit width.
 */
final class NumberFormatter extends JFormattedTextField.AbstractFormatter {
    private HexField field;

    private NumberFormatter(HexField field, byte unused) {
        this.field = field;
    }

    @Override
    public final Object stringToValue(String text) throws ParseException {
        // Bits above the mask are dropped: with mask 0xFF, "1FF" parses to 0xFF.
        try {
            return Long.valueOf(text, 16) & this.field.mask;
        } catch (NumberFormatException e) {
            // An empty or non-hex text is refused, and the field keeps its last value.
            throw new ParseException(text, 0);
        }
    }

    @Override
    public final String valueToString(Object value) {
        String text = "";
        // A null value still yields padding, all zeros.
        if (value != null) {
            text = Long.toHexString((Long) value & this.field.mask).toUpperCase();
        }

        // pad with leading zeros to one hex digit per started nibble
        while (text.length() < (this.field.bitWidth + 3) / 4) {
            text = "0" + text;
        }

        return text;
    }

    NumberFormatter(HexField field) {
        this(field, (byte) 0);
    }
}
