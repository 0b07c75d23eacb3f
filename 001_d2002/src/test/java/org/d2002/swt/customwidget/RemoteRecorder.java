package org.d2002.swt.customwidget;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.rap.rwt.remote.Connection;
import org.eclipse.rap.rwt.remote.OperationHandler;
import org.eclipse.rap.rwt.remote.RemoteObject;

/**
 * Test connection whose remote objects record what the server sends ("set name value", "call
 * method {...}", "listen event true") and keep their operation handler to fake client messages.
 */
public class RemoteRecorder {
	public final List<String> operations = new ArrayList<>();
	public OperationHandler handler;

	public Connection connection() {
		RemoteObject remote = (RemoteObject) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { RemoteObject.class },
				(proxy, method, args) -> {
					if (method.getName().equals("setHandler")) handler = (OperationHandler) args[0];
					else if (method.getName().equals("getId")) return "r1";
					else operations.add(method.getName() + " " + args[0] + " " + args[1]);
					return null;
				});
		return type -> {
			operations.add("create " + type);
			return remote;
		};
	}
}
