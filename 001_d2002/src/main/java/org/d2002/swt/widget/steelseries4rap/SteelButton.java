/*
 * Push button drawn in the browser: the constructor asks the client to report "selection", and
 * handleNotify turns each report into SWT.Selection for the listeners added with
 * addSelectionListener.
 */
package org.d2002.swt.widget.steelseries4rap;

import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TypedListener;

/**
 * Push button drawn steel-style in the browser. A click there comes back as "selection" and is
 * fired as SWT.Selection.
 */
public class SteelButton extends AbstractSteelWidget {
	/**
	 * Kept on the server so getText reads it here; it is "" until setText is called.
	 */
	private String text = "";

	public SteelButton(Composite parent, int style) {
		super(parent, style, SteelButton.class);
		listen("selection", true);
	}

	@Override
	public void handleNotify(String event, JsonObject properties) {
		// Only "selection" is handled; any other event name is dropped, as in the base class.
		if (event.equals("selection")) {
			notifyListeners(SWT.Selection, new Event());
		}
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		checkWidget();
		// The field and the client are updated together, so getText matches what the client shows.
		this.text = text;
		set("text", text);
	}

	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		addListener(SWT.Selection, new TypedListener(listener));
	}

	public void removeSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		removeListener(SWT.Selection, listener);
	}
}
