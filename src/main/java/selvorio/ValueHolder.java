/*
 * Base type whose defaults ignore setFlag and return zero.
 */
package selvorio;

class ValueHolder {
	
	ValueHolder() { /* empty */ }
	
	public void setFlag(boolean flag) { /* empty */ }
	
	public int getValue() { return 0; }
}
