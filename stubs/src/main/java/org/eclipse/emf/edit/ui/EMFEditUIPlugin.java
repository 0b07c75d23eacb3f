// Stand-in for org.eclipse.emf.edit.ui.EMFEditUIPlugin (EMF edit.ui, not served for RAP): only the
// menu texts this project asks for, in French.
package org.eclipse.emf.edit.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Resource strings of the EMF edit UI.
 */
public final class EMFEditUIPlugin {

	public static final EMFEditUIPlugin INSTANCE = new EMFEditUIPlugin();

	private final Map<String, String> strings = new HashMap<String, String>();

	private EMFEditUIPlugin() {
		strings.put("_UI_Copy_menu_item", "&Copier"); //$NON-NLS-1$ //$NON-NLS-2$
		strings.put("_UI_Paste_menu_item", "C&oller"); //$NON-NLS-1$ //$NON-NLS-2$
		strings.put("_UI_Delete_menu_item", "&Supprimer"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The string of the key; the key itself when unknown.
	 */
	public String getString(String key) {
		String value = strings.get(key);
		return value == null ? key : value;
	}
}
