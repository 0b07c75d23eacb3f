package org.d2002.swt.widget;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;

/**
 * Wizard page whose next page is chosen by name through nextPageID.
 */
public abstract class AbstractWizardPage<T extends Wizard> extends WizardPage  {
	protected String nextPageID;

	public AbstractWizardPage(String ID) {
		super(ID);
	}

	/**
	 * Unchecked cast: the page must be added to a wizard of type T.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getWizard() {
		return (T)super.getWizard();
	}

	@Override
	public IWizardPage getNextPage() {
		// Subclasses set nextPageID to the name of the page that follows this one.
		return getWizard().getPage(nextPageID);
	}

	@Override
	public void setVisible(boolean visible) {
		// The hooks run before super.setVisible, so they see the page still in its previous state.
		if (visible) {
			showPage();
		} else {
			hidePage();
		}
		super.setVisible(visible);
	}
	
	/**
	 * Method is executed before the wizard 
	 * page is hidden.
	 */
	protected void hidePage() {
	}
	
	/**
	 * Method is executed before the wizard 
	 * page becomes visible.
	 */
	protected void showPage() {
	}

	/**
	 * Based on the current content of the controls, 
	 * the wizard can either finish or not finish.
	 */
	protected boolean canFinish() {
		return false;
	}
}
