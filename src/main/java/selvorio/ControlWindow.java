/*
 * Builds a Swing debugger window for a DebuggableCpu and turns widget events into calls on that
 * console. The run and pause buttons set the paused state, and the trace toggle installs or
 * removes a DebugListener. While the console is paused, the step, breakpoint, register-editor
 * combo, slider and channel toggle controls act on the console, and updateControls then resyncs
 * the widgets. As a Task it only queues repaint or update work on the Swing event thread. Closing
 * the window detaches it from the console, and the log area keeps roughly the last 150 lines of
 * state dumps.
 */
package selvorio;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

final class ControlWindow implements ActionListener, WindowListener, PropertyChangeListener, Task {
	
	JFrame frame;
	JPanel panel;
	JTextArea logArea;
	JScrollPane scrollPane;
	ButtonGroup buttonGroup;
	JToggleButton runButton;
	JToggleButton pauseButton;
	JToggleButton traceToggle;
	JButton stepButton;
	JButton stepOverButton;
	JButton breakpointsButton;
	JComboBox configCombo;
	HexField slider;
	JToggleButton[] channelToggles;
	
	public ControlWindow(DebuggableCpu console) {
		this.console = console;
		
		this.configs = console.getRegisterEditors();
		this.channels = console.getFlagEditors();
		
		// The widget fields are not set here; building is handed to the Swing event thread through
		// UiBuilderTask.
		SwingUtilities.invokeLater(new UiBuilderTask(this));
		
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		
		Object source = event.getSource();
		
		// Either button of the pair is read through pauseButton: the console is paused exactly when
		// pauseButton is selected.
		if ((source == runButton) || (source == pauseButton)) {
			
			console.setPaused(pauseButton.isSelected());
			updateControls();
			
		} else if (source == traceToggle) {
			
			if (traceToggle.isSelected()) {
				// The trace log name depends on the console type: "cpu" for Cpu, "apu" for Cpu2,
				// otherwise no suffix.
				console.setListener(new DebugListener(new StringBuilder("tracelog\\").append(((console instanceof Cpu) ? "cpu" : ((console instanceof Cpu2) ? "apu" : ""))).toString()));
			} else {
				console.setListener((DebugListener)null);
			}
			
		}
		
		// Everything below acts only while paused, matching updateControls, which disables these
		// controls while running.
		if (console.paused) {

			if (source == stepButton) {
				console.signalResume();
			} else if (source == stepOverButton) {
				console.prepareStep();
				updateControls();
			} else if (source == breakpointsButton) {
				
				DebuggableCpu emulator = console;
				JButton keyButton = breakpointsButton;
				JFrame owner = frame;
				DebuggableCpu emulator1;
				// A null breakAddresses list is shown to the dialog as an empty one.
				int[] addresses = ((emulator1 = console).breakAddresses == null ? new int[0] : emulator1.breakAddresses);
				int defaultValue = console.getDefaultValue();
				int[] addresses1 = addresses;
				JFrame frame = owner;
				Frame frameForComponent = JOptionPane.getFrameForComponent(keyButton);
				BreakpointDialog dialog;
				(dialog = new BreakpointDialog(frameForComponent, frame, addresses1, defaultValue)).setVisible(true);
				
				if (dialog.accepted) {
					BreakpointDialog dlg = dialog;
					// Eight dialog fields are read, zeros count as unset, and the rest are packed
					// to the front, so 0x1234, 0, 0x2000, 0… gives {0x1234, 0x2000}.
					int[] result = new int[8];
					int count = 0;
					for (int j = 0; j < 8; j++) {
						int value;
						if ((value = (int)dlg.breakpoints[j].getLongValue()) != 0) {
							result[count] = value;
							count += 1;
						}
					}
					addresses1 = Arrays.copyOf(result, count);
				}
				dialog.breakpoints = null;
				dialog.dispose();
				int[] result2 = addresses1;
				DebuggableCpu emu = emulator;
				// An empty list is stored as null, so a cancelled dialog with no breakpoints also
				// leaves breakAddresses null.
				if (result2 != null && result2.length == 0) {
					result2 = null;
				}
				emu.breakAddresses = result2;
				emu.updateActiveFlag();
				
			} else if (source == configCombo) {
				
				// The slider's bit width and value follow the newly selected register editor.
				RegisterEditor config = selectedConfig();
				slider.setBitWidth(config.getCount());
				slider.setValue(config.getCycles());
				
			} else {
				
				// Each channel toggle drives the flag editor at the same index, and the new state
				// is logged.
				for (int i = 0; i < channels.length; i++) {
					if (channelToggles[i] == source) {
						channels[i].setEnabled(channelToggles[i].isSelected());
						updateControls();
						logState();
						break;
					}
				}
				
			}
			
		}
		
	}

	/**
	 * Syncs the widgets to console.paused: the stepping and editing controls are enabled only
	 * while paused, and channel toggles show as unselected while running.
	 */
	final void updateControls() {
		
		boolean paused = console.paused;
		runButton.setSelected(!paused);
		pauseButton.setSelected(paused);
		stepButton.setEnabled(paused);
		stepOverButton.setEnabled(paused);
		breakpointsButton.setEnabled(paused);
		configCombo.setEnabled(paused);
		slider.setEnabled(paused);
		
		if (paused) {
			// The slider is refreshed only while paused; while running it keeps its last value.
			slider.setLongValue(selectedConfig().getCycles());
		}
		
		for (int i = 0; i < channels.length; i++) {
			channelToggles[i].setSelected(paused && channels[i].isEnabled());
			channelToggles[i].setEnabled(paused);
		}
		
	}

	private RegisterEditor selectedConfig() {		
		return configs[configCombo.getSelectedIndex()];
	}

	private void appendLog(String s) {		
		logArea.append(s + HexFormat.NEWLINE);
		
		// Once more than 150 lines have been appended, each new append removes the document's
		// first line.
		if ((lineCount += 1) > 150) {
			
			try {
				Document document = logArea.getDocument();
				int indexOf;
				while ((indexOf = document.getText(0, document.getLength()).indexOf(HexFormat.NEWLINE)) == -1) {
					;
				}
				// Removes the first line together with its separator.
				document.remove(0, indexOf + HexFormat.NEWLINE.length());
			} catch (BadLocationException badLocationException) {}
			
		}
		
		// The caret is moved to the end so the view follows the newest line.
		logArea.setCaretPosition(logArea.getDocument().getLength());
	}

	final void logState() {
		
		appendLog(console.getDebugName());
		appendLog(console.getDebugDetail());
		
	}

	/**
	 * The three Task callbacks queue work on the Swing event thread instead of touching widgets
	 * directly: prepare and finish each queue a RepaintTask, and run queues an UpdateTask.
	 */
	@Override
	public final void prepare() {
		SwingUtilities.invokeLater(new RepaintTask(this));
	}

	@Override
	public final void run() {
		SwingUtilities.invokeLater(new UpdateTask(this));
	}

	@Override
	public final void finish() {
		SwingUtilities.invokeLater(new RepaintTask(this));
	}

	@Override
	public final void propertyChange(PropertyChangeEvent event) {
		
		RegisterEditor config;
		// Acts only when the slider differs from the editor. After advance, the slider is set back
		// to whatever getCycles reports, and the state is logged.
		if ((config = selectedConfig()).getCycles() != slider.getLongValue()) {
			config.advance(slider.getLongValue());
			slider.setLongValue(config.getCycles());
			logState();
		}
		
	}

	@Override
	public final void windowDeactivated(WindowEvent event) {
		;
	}

	@Override
	public final void windowActivated(WindowEvent event) {
		;
		
	}

	@Override
	public final void windowDeiconified(WindowEvent event) {
		;
	}

	@Override
	public final void windowIconified(WindowEvent event) {		
		;
	}

	@Override
	public final void windowClosing(WindowEvent event) {
		
		// Detaches from the console before disposing the frame, then drops the widget references.
		console.setDebugger((Task)null);
		frame.dispose();
		frame = null;
		panel = null;
		logArea = null;
		scrollPane = null;
		buttonGroup = null;
		runButton = null;
		pauseButton = null;
		stepButton = null;
		breakpointsButton = null;
		configCombo = null;
		slider = null;
		channelToggles = null;
		
	}

	@Override
	public final void windowClosed(WindowEvent event) {
		;
		
	}

	@Override
	public final void windowOpened(WindowEvent event) {		
		;
	}

	/**
	 * Counts every appended line and is never reset.
	 */
	private int lineCount = 0;
	DebuggableCpu console;
	/**
	 * configs is indexed by the combo's selection and channels by channelToggles position.
	 */
	RegisterEditor[] configs;
	FlagEditor[] channels;

}
