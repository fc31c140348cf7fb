/*
 * Pairs an integer code with a name; toString yields just the name.
 */
package selvorio;

class NamedCode
{
    int code;
    String name;
    
    public NamedCode(final int code, final String name) {
        this.code = code;
        this.name = name;
    }
    
    @Override
    public final String toString() {
        return this.name;
    }
}
