/*
 * Declares three no-argument hooks: prepare, run and finish.
 */
package selvorio;

interface Task {
	public abstract void prepare();
	
	public abstract void run();
	
	public abstract void finish();
}
