package org.d2002.util.misc;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Control;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * Fonts are built from the font's first FontData only; an empty array fails with an index
 * exception.
 */
public class FontHelper
{
	/**
	 * @param font
	 *            Font to modify
	 * @param style
	 *            Style to apply on the font by providing one of SWT.BOLD, SWT.ITALIC
	 * @param height
	 *            New height
	 * @param strikeout
	 *            True to apply a strikeout on the font, true or false
	 * @param underline
	 *            true or false
	 * @return The font resource instance modified
	 */
	static public final Font modifyFont(Font font, Integer style, Integer height, Boolean strikeout, Boolean underline)
	{
		FontData[] fontDatas = font.getFontData();
		FontData data = fontDatas[0];
		//
		// Replace non defaults values
		if (style == null) style = data.getStyle();
		if (height == null) height = data.getHeight();
		if (strikeout == null) strikeout = false;
		if (underline == null) underline = false;
		//
		// query the font resource from the resource manager
		return SWTResourceManager.getFont(data.getName(), height.intValue(), style.intValue(), strikeout.booleanValue(), underline.booleanValue());
	}

	/**
	 * @param control
	 *            Control whose font is modified
	 * @param style
	 *            Style to apply on the font by providing one of SWT.BOLD, SWT.ITALIC
	 * @param height
	 *            New height
	 * @param strikeout
	 *            true or false
	 * @param underline
	 *            true or false
	 */
	static public void modifyFont(Control control, Integer style, Integer height, Boolean strikeout, Boolean underline)
	{
		// The control's previous font is not disposed here; the new one belongs to
		// SWTResourceManager's cache.
		control.setFont(modifyFont(control.getFont(), style, height, strikeout, underline));
	}
}
