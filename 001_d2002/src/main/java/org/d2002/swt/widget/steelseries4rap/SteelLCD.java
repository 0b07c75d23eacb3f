package org.d2002.swt.widget.steelseries4rap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGBA;
import org.eclipse.swt.widgets.Composite;

/**
 * Container whose client draws a steelseries LCD panel behind its children; they are transparent
 * (unless given a background of their own), so the panel shows through.
 */
public class SteelLCD extends AbstractSteelWidget {

	public SteelLCD(Composite parent, int style) {
		super(parent, style, SteelLCD.class);
		setBackground(new Color(getDisplay(), new RGBA(0, 0, 0, 0)));
		setBackgroundMode(SWT.INHERIT_FORCE);
	}
}
