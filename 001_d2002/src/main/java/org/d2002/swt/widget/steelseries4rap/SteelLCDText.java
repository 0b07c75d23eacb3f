package org.d2002.swt.widget.steelseries4rap;

import org.eclipse.rap.json.JsonArray;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.rap.json.JsonValue;
import org.eclipse.swt.widgets.Composite;

/**
 * LCD drawn by a script: the client runs it on the LCD canvas with mainCtx (its 2D context),
 * width, height and args (the values given after the script), again at each resize and when a
 * linked SteelThrottle changes args[0].
 */
public class SteelLCDText extends AbstractSteelWidget {

	public SteelLCDText(Composite parent, int style) {
		super(parent, style, SteelLCDText.class);
	}

	/**
	 * Numbers and booleans are sent as such, anything else as its text (null as null).
	 */
	public void setScript(String script, Object... args) {
		checkWidget();
		JsonArray values = new JsonArray();
		for (Object arg : args) {
			if (arg instanceof Boolean) {
				values.add((Boolean) arg);
			} else if (arg instanceof Number) {
				values.add(((Number) arg).doubleValue());
			} else if (arg == null) {
				values.add(JsonValue.NULL);
			} else {
				values.add(arg.toString());
			}
		}
		set("script", new JsonObject().add("script", script).add("args", values));
	}
}
