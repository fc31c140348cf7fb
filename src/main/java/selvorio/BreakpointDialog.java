/*
 * A modal dialog that shows eight hex fields filled from a breakpoint array and records whether
 * Set was pressed. Because it is modal, a caller that shows it is blocked until either button
 * hides it. After that the caller reads the fields and the accepted flag. Only Set makes accepted
 * true.
 */
package selvorio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

final class BreakpointDialog
extends JDialog
implements ActionListener {

	HexField[] breakpoints;
	boolean accepted;

	/**
	 * Array entries past the eighth are ignored and missing ones start at 0; n is handed to every
	 * HexField unchanged.
	 */
	BreakpointDialog(Frame frame, Component component, int[] nArray, int n) {
		super(frame, "Breakpoints", true);
		this.breakpoints = new HexField[8];
		this.accepted = false;
		// Axis 3 is the page axis, so the fields stack vertically.
		Box box = new Box(3);
		int n3 = 0;
		while (n3 < 8) {
			this.breakpoints[n3] = new HexField(n);
			if (nArray.length > n3) {
				this.breakpoints[n3].setLongValue(nArray[n3]);
			} else {
				this.breakpoints[n3].setLongValue(0L);
			}
			box.add(this.breakpoints[n3]);
			++n3;
		}
		box.setBorder(new EmptyBorder(10, 10, 10, 10));
		// Cancel keeps its label as its action command, so it fails the Set test and only hides
		// the dialog.
		JButton jButton = new JButton("Cancel");
		jButton.addActionListener(this);
		JButton jButton2 = new JButton("Set");
		jButton2.setActionCommand("Set");
		jButton2.addActionListener(this);
		// Pressing Enter triggers Set.
		this.getRootPane().setDefaultButton(jButton2);
		JPanel jPanel = new JPanel();
		jPanel.setLayout(new BoxLayout(jPanel, 2));
		jPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		jPanel.add(Box.createHorizontalGlue());
		jPanel.add(jButton);
		jPanel.add(Box.createRigidArea(new Dimension(10, 0)));
		jPanel.add(jButton2);
		Container container = this.getContentPane();
		container.add(box, "Center");
		// "Last" puts the button row below the fields.
		container.add(jPanel, "Last");
		this.pack();
		this.setLocationRelativeTo(component);
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		if ("Set".equals(actionEvent.getActionCommand())) {
			this.accepted = true;
		}
		this.setVisible(false);
	}
}
