package org.d2002.mytrain.core.emf.propertyview;

import org.d2002.mytrain.core.Activator;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.wb.swt.ResourceManager;

/**
 * Column showing a check box, ticked when isChecked holds for the element, and no text.
 */
public class CheckBoxLabelProvider extends ColumnLabelProvider {

	@Override
	public String getText(Object element) {
		return null;
	}

	@Override
	public Image getImage(Object element) {
		return ResourceManager.getPluginImage(Activator.PLUGIN_ID, isChecked(element) ? "icons/checked.png" : "icons/unchecked.png"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected boolean isChecked(Object element) {
		return false;
	}
}
