/*
 * Static helpers for the debug windows: format pads upper-case hex text with leading zeros, blend
 * mixes two colours channel by channel, and shade picks black or white text from a weighted
 * brightness of a colour.
 */
package selvorio;

import java.awt.Color;

/**
 * Hex text and colour helpers for the debug windows.
 */
final class HexFormat {

    static final String NEWLINE = "\n";

    private HexFormat() {
    }

    /** Two upper-case hex digits: 0x3F gives "3F". */
    static String format(int value) {
        return format(value, 2);
    }

    /** digits upper-case hex digits, zero-padded: (0x1F, 4) gives "001F". */
    static String format(int value, int digits) {
        // Values wider than digits are not cut: (0x12345, 4) gives "12345", and a negative value
        // gives all eight digits from Integer.toHexString.
        StringBuilder text = new StringBuilder(Integer.toHexString(value).toUpperCase());
        while (text.length() < digits) {
            text.insert(0, '0');
        }
        return text.toString();
    }

    /** a moved toward b by t: 0 gives a, 1 gives b. */
    static Color blend(Color a, Color b, float t) {
        return new Color(mix(a.getRed(), b.getRed(), t), mix(a.getGreen(), b.getGreen(), t), mix(a.getBlue(), b.getBlue(), t));
    }

    private static int mix(int a, int b, float t) {
        // Rounds to the nearest int; for a = 0, b = 255 and t = 0.6 this gives round(153.0) = 153.
        return Math.round(a + (b - a) * t);
    }

    /** Black for a light colour, white for a dark one. */
    static Color shade(Color c) {
        // The weights 299, 587 and 114 sum to 1000, so 128000 is an average brightness of 128 out
        // of 255; pure red gives 255 * 299 = 76245 and so white.
        return c.getRed() * 299 + c.getGreen() * 587 + c.getBlue() * 114 >= 128000 ? Color.BLACK : Color.WHITE;
    }
}
