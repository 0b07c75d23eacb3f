/*
 * Replaces the action-property listener installed by ActionContributionItem with its own. Property
 * changes are then applied only while the item is visible, and changes from other threads are
 * passed to the widget's display thread.
 */
package org.d2002.swt.widget;

import java.lang.reflect.Field;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.widgets.Display;

public class ExtendedActionContributionItem extends ActionContributionItem {

	/**
	 * The expanded listener fired by the action.
	 */
	private final IPropertyChangeListener extendedPropertyListener = new IPropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent event) {
			actionPropertyChange(event);
		}
	};

	public ExtendedActionContributionItem(IAction action) {
		super(action);
		try {
			// Reflection swaps the superclass's private propertyListener for the one above; if the
			// field cannot be set, the stack trace is printed and the original listener stays.
			Field _field = this.getClass().getSuperclass().getDeclaredField("propertyListener");
			_field.setAccessible(true);
			_field.set(this, extendedPropertyListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void actionPropertyChange(final PropertyChangeEvent e) {
		// Events that arrive before the widget exists or after it is disposed are dropped.
		if ((getWidget() == null) || (getWidget().isDisposed())) {
			return;
		}

		Display display = getWidget().getDisplay();
		if (getWidget().getDisplay().getThread() == Thread.currentThread()) {
			updateOnPropertyChanged(e);
		} else {
			display.asyncExec(new Runnable() {
				public void run() {
					updateOnPropertyChanged(e);
				}
			});
		}
	}

	private void updateOnPropertyChanged(PropertyChangeEvent e) {
		if (isVisible() == true) {
			update(e.getProperty());
		}
	}
}
