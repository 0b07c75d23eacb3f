package org.d2002.mytrain.core.emf.ewidget.binder;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Widget;

/**
 * Un binder permette di associare un modello EMF di tipo M
 * con un widget.
 *
 */
public interface IBinder<M extends EObject> {

	/**
	 * FeatureBinder.resetBinding pushes the current model value to the widget.
	 */
	M getModel();
	public void setModel(M model);
	public void resetBinding();
	public Widget getWidget();
}
