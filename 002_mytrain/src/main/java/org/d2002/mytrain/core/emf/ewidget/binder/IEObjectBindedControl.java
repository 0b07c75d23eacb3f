package org.d2002.mytrain.core.emf.ewidget.binder;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Widget;

/**
 * Interfaccia per i controlli collegati ad un oggetto EMF.
 *
 */
public interface IEObjectBindedControl<M extends EObject> {

	/**
	 * FeatureBinder constructors register with this binder and take its model.
	 */
	public ObjectBinder<M> getBinder();

	/**
	 * May return null, as EObjectBindedFormPage does before its form exists.
	 */
	public Widget getWidget();
}
