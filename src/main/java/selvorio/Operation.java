/*
 * Abstract step run through execute, whose cycle cost defaults to one and is overwritten by
 * subclass constructors.
 */
package selvorio;

abstract class Operation {
    public int cycles;
    
    Operation() { this.cycles = 1; }

    public abstract void execute();
}
