package org.d2002.swt.widget;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Supplies an extra control built inside a given parent composite.
 */
public interface ICreateCustomArea {
	/**
	 * This method creates a custom area inside a parent composite.
	 * 
	 * @param parent
	 * Parent of the custom area organization.
	 * 
	 * @return
	 * The custom area.
	 */
	public Control createCustomArea(Composite parent);
}
