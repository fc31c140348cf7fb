/*
 * Hands a JFormattedTextField a new NumberFormatter bound to the given HexField on every
 * getFormatter call, whatever field asks.
 */
package selvorio;

import javax.swing.JFormattedTextField;

final class SliderFormatterFactory extends JFormattedTextField.AbstractFormatterFactory {
	
	SliderFormatterFactory(HexField slider) {
		this.slider = slider;
	}

	@Override
	public final JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField textField) {
		return new NumberFormatter(slider);
	}

	private HexField slider;

}
