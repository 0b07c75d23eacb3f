package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ConfigurationVariable</b></em>'.
 * <p>
 * A configuration variable (CV) of a decoder: its number, its value and whether that value is the one the decoder holds (read from it or written to it).
 * </p>
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage#getConfigurationVariable()
 * @model
 */
public interface ConfigurationVariable extends EObject {
	int getNumber();

	void setNumber(int value);

	int getValue();

	void setValue(int value);

	boolean isRead();

	void setRead(boolean value);
} // ConfigurationVariable
