package org.d2002.mytrain.core.emf.ewidget.binder;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Widget;

/**
 * Estensione di composite con binding di un oggetto EMF.
 *
 */
public class EObjectBindedComposite<M extends EObject> extends Composite implements IEObjectBindedControl<M> {

	/**
	 * Binder
	 */
	private ObjectBinder binder;

	/*
	 * @see org.eclipse.swt.widgets.Composite#Composite(Composite, int)
	 */
	public EObjectBindedComposite(Composite parent, int style) {

		super(parent, style);
	}

	/*
	 * @see org.eclipse.swt.widgets.Composite#checkSubclass
	 */
	protected void checkSubclass() {
	}

	/**
	 * Created on first call and reused afterwards, so every feature binder built on this composite
	 * shares one ObjectBinder.
	 */
	public ObjectBinder<M> getBinder() {

		if (binder==null) {
			binder = new ObjectBinder<M>(this);
		}
		return binder;
	}

	/*
	 * @see IEObjectBindedControl#getWidget
	 */
	public Widget getWidget() {

		// The composite itself is the bound widget.
		return this;
	}

	/**
	 * Callback to notify a change of the editing model.
	 */
	protected void notifyChangeOfModel() {

	}
}
