/*
 * Holds a name and an integer value; toString yields just the name.
 */
package selvorio;

final class NamedValue
{
    final int value;
    private String name;
    
    NamedValue(final String name, final int value) {
        this.name = name;
        this.value = value;
    }
    
    @Override
    public final String toString() {
        return this.name;
    }
}
