/*
 * A CpuOperation subclass that adds nothing to what it inherits.
 */
package selvorio;

final class DefaultRenderUnit
extends CpuOperation {

	DefaultRenderUnit() {
	}
}
