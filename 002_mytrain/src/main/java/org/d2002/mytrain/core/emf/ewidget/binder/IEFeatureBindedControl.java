package org.d2002.mytrain.core.emf.ewidget.binder;

/**
 * Interfaccia per i controlli collegati ad una feature EMF.
 *
 */
public interface IEFeatureBindedControl<T> {

	/**
	 * FeatureBinder casts implementors to Widget, so implement this on widgets.
	 */
	public FeatureBinder<T> getBinder();

}
