/*
 * Perspective factory whose initial layout only makes the editor area visible and adds no views,
 * folders or shortcuts.
 */
package org.d2002.mytrain.workbench.perspectives;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class MyTrainDefaultPerspective implements IPerspectiveFactory {
	
	public static final String ID = 
    "org.d2002.mytrain.application.perspectives.MyTrainDefaultPerspective"; 
	
	@Override
	public void createInitialLayout(IPageLayout layout) {
		layout.setEditorAreaVisible(true);
	}

}
