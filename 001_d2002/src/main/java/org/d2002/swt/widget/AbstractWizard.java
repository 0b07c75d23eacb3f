/*
 * Runs a JFace wizard in a modal dialog and lets the page whose control is visible decide whether
 * Finish is enabled, falling back to the default rule when that page says no or is not an
 * AbstractWizardPage.
 */
package org.d2002.swt.widget;

import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;

public class AbstractWizard extends Wizard {
	
	/**
	 * Any dialog result other than CANCEL, such as OK, counts as finished.
	 */
	protected static boolean open(Wizard wizard) {
		WizardDialog wizardDialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard);
		wizardDialog.create();
		if (wizardDialog.open()!=Window.CANCEL) return true;
		return false;
	}
	
	public IWizardPage getCurrentPage() {
		for (IWizardPage page:getPages()) {
			if (page.getControl().isVisible()) {
				return page;
			}
		}
		return null;
	}

	@Override
	public boolean performFinish() {
		return true;
	}

	@Override
	public boolean canFinish() {
		// first, check if the current page can finish
		Object o = getCurrentPage();
		if (o instanceof AbstractWizardPage) {
			AbstractWizardPage page = (AbstractWizardPage)o;
			if (page.canFinish()) {
				return true;
			}
		}
		return super.canFinish();
	}
}
