/*
 * Pairs an index and a Color with a label, and toString returns only the label.
 */
package selvorio;

import java.awt.Color;

class ColorLabel {

    int index;

    String label;

    Color color;

    @Override
    public final String toString() {
        return this.label;
    }

}
