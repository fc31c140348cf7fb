/*
 * Subclasses must supply getName, getCount and getCycles. Only advance has a body, and that body
 * ignores its argument.
 */
package selvorio;

/**
 * Named time source; advance does nothing unless a subclass overrides it.
 */
abstract class RegisterEditor {

    abstract String getName();

    abstract int getCount();

    abstract long getCycles();

    void advance(final long cycles) {

    }

}
