/*
 * Declares a named model property that carries lists of part objects, reference objects and string
 * values, together with a type and an array flag.
 */
package org.d2002.mytrain.core.model.MyTrain;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface PreferenceProperty extends EObject
{
	String getName();
	void setName(String value);

	EList<EObject> getPart();
	EList<EObject> getReference();
	
	EList<String> getValue();
	
	PreferencePropertyType getType();
	void setType( PreferencePropertyType value );
	
	boolean isArray();
	void setArray( boolean value );
}
