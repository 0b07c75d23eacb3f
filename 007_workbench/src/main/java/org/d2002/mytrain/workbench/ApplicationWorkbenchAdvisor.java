/*
 * Configures the session's workbench: windows open in MyTrainDefaultPerspective and each gets an
 * ApplicationWorkbenchWindowAdvisor. After startup, a positive wait-hint timeout from the
 * preferences is pushed to the RAP client's connection messages.
 */
package org.d2002.mytrain.workbench;

import org.d2002.mytrain.workbench.perspectives.MyTrainDefaultPerspective;
import org.d2002.mytrain.workbench.preferences.PreferenceConstants;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.internal.client.ConnectionMessages;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * ConnectionMessages comes from RAP's internal package, hence the restriction suppression.
 */
@SuppressWarnings("restriction")
public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	@Override
	public String getInitialWindowPerspectiveId() {
		return MyTrainDefaultPerspective.ID;
	}

	@Override
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}

	@Override
	public void postStartup() {
		// The RAP waitHintTimeout preference, when set, is applied to the client of this session
		int waitHintTimeout = PreferenceConstants.getWaitHintTimeout();
		// Zero or a negative value leaves the client's own default untouched.
		if (waitHintTimeout > 0) {
			RWT.getClient().getService(ConnectionMessages.class).setWaitHintTimeout(waitHintTimeout);
		}
	}
}
