package org.d2002.mytrain.core.emf.ewidget.binder;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

/**
 * Estensione di FormPage con binding di un oggetto EMF.
 *
 */
public class EObjectBindedFormPage<M extends EObject> extends FormPage implements IEObjectBindedControl<M>{

	/**
	 * Binder
	 */
	private ObjectBinder binder;

	/**
	 * Creates a form page with the given id and title.
	 *
	 * @param id
	 *            the page id.
	 * @param title
	 *            the page title.
	 */
	public EObjectBindedFormPage(String id, String title) {
		super(id, title);
	}

	/**
	 * Constructor used by the editor.
	 *
	 * @param editor
	 *            the editor.
	 * @param id
	 *            the page id.
	 * @param title
	 *            the page title.
	 */
	public EObjectBindedFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	/**
	 * Created on first call and reused afterwards.
	 */
	public ObjectBinder<M> getBinder() {

		if (binder==null) {
			binder = new ObjectBinder<M>(this);
		}

		return binder;
	}
	

	/* (non-Javadoc)
	 * @see org.d2002.mytrain.core.emf.ewidget.binder.IEObjectBindedControl#getWidget()
	 */
	public Widget getWidget() {
		
		// The form body exists only once the managed form is created. Before that, any failure
		// maps to null.
		try {
			return getManagedForm().getForm().getBody();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Callback to notify a change of the editing model.
	 */
	protected void notifyChangeOfModel() {

	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		// Runs after super.createPartControl, so the page widgets exist when the binding is reset.
		getBinder().resetBinding();

	}

}
