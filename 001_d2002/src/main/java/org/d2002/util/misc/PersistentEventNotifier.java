package org.d2002.util.misc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.d2002.util.Activator;

/**
 * Ordered list of listeners, notified by calling a method of theirs by name (see
 * {@link DelegateEventNotifier} for the public version).
 */
public class PersistentEventNotifier<L> {

	/**
	 * Copy on write, so a listener may add or remove listeners while being notified
	 */
	private final List<L> listeners = new CopyOnWriteArrayList<L>();

	protected void addListener(L listener) {
		listeners.add(listener);
	}

	protected void addListener(int index, L listener) {
		listeners.add(index, listener);
	}

	protected void removeListener(L listener) {
		listeners.remove(listener);
	}

	protected void removeAllListeners() {
		listeners.clear();
	}

	/**
	 * Call methodName with the parameters on every listener, in order. A listener that fails is
	 * logged and the others are still notified.
	 * 
	 * @return the number of listeners notified without error
	 */
	protected int notifyEvent(String methodName, Object... parameters) {
		int count = 0;
		for (L listener : listeners) {
			try {
				Classes.invokePrivateMethod(listener, methodName, parameters);
				count++;
			} catch (Exception e) {
				Activator.logger.error("Unable to notify " + methodName + " to " + listener, e);
			}
		}
		return count;
	}

	/**
	 * @return the listeners, in array if it is large enough (see {@link List#toArray(Object[])})
	 */
	protected L[] getListeners(L[] array) {
		return listeners.toArray(array);
	}
}
