/*
 * Abstract base whose subclasses supply a label and an enabled state; getInitial takes the label's
 * first character, so "Carry" gives "C", and setEnabled may be overridden.
 */
package selvorio;

abstract class FlagEditor {

    abstract String getLabel();

    /**
     * Labels must be non-empty, or substring throws.
     */
    String getInitial() {
        return getLabel().substring(0, 1);
    }

    abstract boolean isEnabled();

    /**
     * Does nothing by default. Subclasses that can toggle override this.
     */
    void setEnabled(boolean enabled) {
    }
}
