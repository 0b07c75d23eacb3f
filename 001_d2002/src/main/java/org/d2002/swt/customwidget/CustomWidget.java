/*
 * Lets a subclass composite mirror itself into a browser-side object. The subclass registers its
 * scripts with registerResource, then calls createCustomWidget, which loads them, creates the
 * remote object, routes its set and notify operations to the abstract handlers and destroys it
 * when this composite is disposed. The set, call, listen, getRemoteId and changeRemoteSize methods
 * all use remoteObject, so they need createCustomWidget to have run first. computeSize keeps the
 * layout from giving less than the size passed to setMinSize.
 */
package org.d2002.swt.customwidget;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.rap.json.JsonArray;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.rap.json.JsonValue;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.JavaScriptLoader;
import org.eclipse.rap.rwt.remote.AbstractOperationHandler;
import org.eclipse.rap.rwt.remote.RemoteObject;
import org.eclipse.rap.rwt.service.ResourceManager;
import org.eclipse.rap.rwt.widgets.WidgetUtil;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;

/**
 * Composite drawn in the browser by a RAP remote object. The remote type is the name of the class
 * given to the constructor; the client type handler gets "parent" (the id of this composite) at
 * creation and "size" ([width, height]) from changeRemoteSize(). Scripts are found next to that
 * class and loaded once per session; libraries (flag true) are shared by name between packages.
 */
public abstract class CustomWidget extends Composite {
	private final Class<?> clazz;
	private final List<String> resources = new ArrayList<String>();
	private RemoteObject remoteObject;
	/**
	 * -1 means no minimum: Math.max of a computed size of zero or more with -1 leaves that size
	 * unchanged.
	 */
	private int minWidth = -1;
	private int minHeight = -1;

	public CustomWidget(Composite parent, int style, Class<?> clazz) {
		super(parent, style);
		this.clazz = clazz;
	}

	protected void setMinSize(int width, int height) {
		minWidth = width;
		minHeight = height;
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point size = super.computeSize(wHint, hHint, changed);
		// Each axis is raised on its own; with a minimum of 100x50 and a computed 80x120 the
		// result is 100x120.
		return new Point(Math.max(size.x, minWidth), Math.max(size.y, minHeight));
	}

	protected void registerResource(String name, boolean library) {
		// Only the registry path differs between the two cases; the stream is always read relative
		// to clazz. With clazz in package a.b, "x.js" is registered as "a/b/x.js", or as
		// "customwidget/lib/x.js" when it is a library.
		String path = library ? "customwidget/lib/" + name : clazz.getPackage().getName().replace('.', '/') + "/" + name;
		ResourceManager manager = RWT.getResourceManager();
		if (!manager.isRegistered(path)) {
			InputStream in = clazz.getResourceAsStream(name);
			// A missing resource fails here, before anything is registered, so a later call can
			// still register the path.
			if (in == null) throw new IllegalStateException("Ressource introuvable: " + name);
			try {
				manager.register(path, in);
			} finally {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		// The location is added even when the path was registered by an earlier widget, so this
		// widget requires it too.
		resources.add(manager.getLocation(path));
	}

	protected void createCustomWidget() {
		JavaScriptLoader loader = RWT.getClient().getService(JavaScriptLoader.class);
		// The scripts are required before the remote object is created, so the client type handler
		// they provide is known when the creation reaches the browser.
		for (String location : resources) loader.require(location);
		remoteObject = RWT.getUISession().getConnection().createRemoteObject(clazz.getName());
		remoteObject.setHandler(new AbstractOperationHandler() {
			@Override
			public void handleSet(JsonObject properties) {
				CustomWidget.this.handleSet(properties);
			}

			@Override
			public void handleNotify(String event, JsonObject properties) {
				CustomWidget.this.handleNotify(event, properties);
			}
		});
		remoteObject.set("parent", WidgetUtil.getId(this));
		// The remote object lives only as long as this composite.
		addDisposeListener(e -> remoteObject.destroy());
	}

	public abstract void handleSet(JsonObject properties);

	public abstract void handleNotify(String event, JsonObject properties);

	public String getRemoteId() {
		return remoteObject.getId();
	}

	protected void changeRemoteSize() {
		// The current bounds are sent, not the result of computeSize, so this belongs after a
		// layout or resize has set them.
		Point size = getSize();
		remoteObject.set("size", new JsonArray().add(size.x).add(size.y));
	}

	protected void set(String name, double value) {
		remoteObject.set(name, value);
	}

	protected void set(String name, boolean value) {
		remoteObject.set(name, value);
	}

	protected void set(String name, int value) {
		remoteObject.set(name, value);
	}

	protected void set(String name, String value) {
		remoteObject.set(name, value);
	}

	protected void set(String name, JsonValue value) {
		remoteObject.set(name, value);
	}

	protected void call(String method, JsonObject parameters) {
		remoteObject.call(method, parameters);
	}

	protected void listen(String event, boolean listen) {
		remoteObject.listen(event, listen);
	}

	protected String getRGBColor(Color color) {
		// Each channel becomes two upper-case hex digits; red 255, green 153, blue 0 gives
		// "#FF9900".
		return String.format("#%02X%02X%02X", color.getRed(), color.getGreen(), color.getBlue());
	}
}
