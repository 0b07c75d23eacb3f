package org.d2002.swt.widget.steelseries4rap;

import org.eclipse.swt.widgets.Composite;

/**
 * Container whose client draws a steelseries LCD panel behind its children.
 */
public class SteelLCD extends AbstractSteelWidget {

	public SteelLCD(Composite parent, int style) {
		super(parent, style, SteelLCD.class);
	}
}
