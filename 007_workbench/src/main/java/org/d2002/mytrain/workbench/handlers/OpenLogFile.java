/*
 * Command handler that takes a file name from the command parameter, replaces its log-folder
 * placeholder with the folder read through PreferenceConstants, and passes the resulting file to
 * AsciiFileEditor.openEditor in the active workbench window.
 */
package org.d2002.mytrain.workbench.handlers;

import java.io.File;

import org.d2002.mytrain.workbench.preferences.PreferenceConstants;
import org.d2002.util.editors.AsciiFileEditor;
import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;

public class OpenLogFile extends AbstractHandler {

	private final static String PARAMETER_ID = "org.d2002.mytrain.workbench.openlogfile.filename";

	@Override
	public boolean isEnabled() {
		return true;
	}
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The checked variant throws ExecutionException when no workbench window is active, so
		// nothing is opened in that case.
		IWorkbenchWindow window = HandlerUtil.getActiveWorkbenchWindowChecked(event);
		
		String filePath = event.getParameters().get(PARAMETER_ID).toString();
		// The placeholder is resolved against the configured log folder
		filePath = filePath.replace("%LOGFOLDER%", PreferenceConstants.getLogFolder());
		AsciiFileEditor.openEditor(window, new File(filePath));
		
		return null;
	}

	
}
