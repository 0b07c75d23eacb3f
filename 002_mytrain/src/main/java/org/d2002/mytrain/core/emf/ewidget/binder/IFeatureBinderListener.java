/*
 * Callback that FeatureBinder invokes with itself and each copied value.
 */
package org.d2002.mytrain.core.emf.ewidget.binder;

public interface IFeatureBinderListener<T> {

	public void notifyValueChange(FeatureBinder<T> eFeatureBinder, T value);
	
}
