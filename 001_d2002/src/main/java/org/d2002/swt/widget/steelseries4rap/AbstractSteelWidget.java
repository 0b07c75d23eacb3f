package org.d2002.swt.widget.steelseries4rap;

import org.d2002.swt.customwidget.CustomWidget;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * Start of the steelseries widgets added with their client handler: the same libraries as the
 * gauges, the remote object created, and every resize forwarded. Client properties are dropped.
 */
public abstract class AbstractSteelWidget extends CustomWidget {

	AbstractSteelWidget(Composite parent, int style, Class<?> clazz) {
		this(parent, style, clazz, "steelseries4rapHandler.js");
	}

	/**
	 * For a widget of another package: the libraries and its handler script are found next to it.
	 */
	protected AbstractSteelWidget(Composite parent, int style, Class<?> clazz, String handler) {
		super(parent, style, clazz);
		registerResource("jquery.min.js", true);
		registerResource("tween-min.js", true);
		registerResource("steelseries4rap.js", false);
		registerResource(handler, false);
		createCustomWidget();
		addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				changeRemoteSize();
			}
		});
	}

	@Override
	public void handleSet(JsonObject properties) {
	}

	@Override
	public void handleNotify(String event, JsonObject properties) {
	}
}
