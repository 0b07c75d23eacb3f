/*
 * Declares a model object holding a version string and a live list of preference properties.
 */
package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface PreferenceContainer extends EObject
{
	String getVersion();
	void setVersion( String value );
	
	EList<PreferenceProperty> getProperty();
}
