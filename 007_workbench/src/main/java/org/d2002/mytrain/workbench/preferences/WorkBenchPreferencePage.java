/*
 * Preference page that edits the two settings in the plug-in's preference store, one field editor
 * per key from PreferenceConstants, so values saved here are the ones the PreferenceConstants
 * getters later return.
 */
package org.d2002.mytrain.workbench.preferences;

import org.d2002.mytrain.workbench.Activator;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class WorkBenchPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public WorkBenchPreferencePage() {
		// GRID lays the field editors out as rows of label and input.
		super(GRID);
		
        setPreferenceStore(Activator.getDefault().getPreferenceStore());
        setDescription("Parametres t\u00e9chnique de configuration de MyCube.");
	}

	@Override
	public void createFieldEditors() {
		
	      addField(new StringFieldEditor(PreferenceConstants.P_LOGFOLDER, "Repertoire des logs:",
	                getFieldEditorParent()));
	      // The integer editor validates that the entered text parses as an integer before it can
	      // be stored.
	      addField(new IntegerFieldEditor(PreferenceConstants.P_RAP_WAITHINTTIMEOUT, "RAP waitHintTimeout:",
	                getFieldEditorParent()));

	}

	@Override
	public void init(IWorkbench workbench) {
	}

}
