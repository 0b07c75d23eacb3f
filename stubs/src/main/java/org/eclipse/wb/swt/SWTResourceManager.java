// Stand-in for the WindowBuilder generated helper org.eclipse.wb.swt.SWTResourceManager (RAP flavour):
// only the members this project calls.
package org.eclipse.wb.swt;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Cached colors and fonts, shared by all callers: never dispose them. Call from a GUI thread.
 */
public class SWTResourceManager {

	private static final Map<RGB, Color> colors = new HashMap<RGB, Color>();
	private static final Map<String, Font> fonts = new HashMap<String, Font>();

	/**
	 * @param systemColorID
	 *            SWT.COLOR_xxx
	 * @return the system color
	 */
	public static Color getColor(int systemColorID) {
		return Display.getCurrent().getSystemColor(systemColorID);
	}

	/**
	 * @return the color of these red, green and blue components (0..255)
	 */
	public static synchronized Color getColor(int r, int g, int b) {
		RGB rgb = new RGB(r, g, b);
		Color color = colors.get(rgb);
		if (color == null) {
			color = new Color(Display.getCurrent(), rgb);
			colors.put(rgb, color);
		}
		return color;
	}

	/**
	 * @param style
	 *            SWT.NORMAL, SWT.BOLD, SWT.ITALIC
	 * @return the font of that name, height and style
	 */
	public static Font getFont(String name, int height, int style) {
		return getFont(name, height, style, false, false);
	}

	/**
	 * Same as {@link #getFont(String, int, int)}: RAP fonts have no strikeout nor underline, so
	 * those are ignored.
	 */
	public static synchronized Font getFont(String name, int height, int style, boolean strikeout, boolean underline) {
		String key = name + '|' + height + '|' + style;
		Font font = fonts.get(key);
		if (font == null) {
			font = new Font(Display.getCurrent(), name, height, style);
			fonts.put(key, font);
		}
		return font;
	}
}
