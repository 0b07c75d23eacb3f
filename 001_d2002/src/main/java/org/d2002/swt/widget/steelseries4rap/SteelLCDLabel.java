package org.d2002.swt.widget.steelseries4rap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Composite;

/**
 * Text written in LCD style. The text is HTML (lines split by &lt;br/&gt;); the alignments are the
 * SWT constants, sent as their CSS words; the border is the frame width in pixels (0: none).
 */
public class SteelLCDLabel extends AbstractSteelWidget {

	public SteelLCDLabel(Composite parent, int style) {
		super(parent, style, SteelLCDLabel.class);
	}

	public void setText(String text) {
		checkWidget();
		set("text", text);
	}

	public void setBorder(double border) {
		checkWidget();
		set("border", border);
	}

	public void setAlign(int align) {
		checkWidget();
		set("align", align == SWT.CENTER ? "center" : align == SWT.RIGHT ? "right" : "left");
	}

	public void setVerticalAlign(int align) {
		checkWidget();
		set("verticalAlign", align == SWT.CENTER ? "middle" : align == SWT.BOTTOM ? "bottom" : "top");
	}

	/**
	 * Sent as a CSS font ("bold 12px Arial"); RAP font heights are pixels.
	 */
	@Override
	public void setFont(Font font) {
		super.setFont(font);
		FontData data = getFont().getFontData()[0];
		String style = ((data.getStyle() & SWT.ITALIC) != 0 ? "italic " : "") + ((data.getStyle() & SWT.BOLD) != 0 ? "bold " : "");
		set("font", style + data.getHeight() + "px " + data.getName());
	}
}
