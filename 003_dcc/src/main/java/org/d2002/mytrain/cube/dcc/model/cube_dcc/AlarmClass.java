package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AlarmClass</b></em>'.
 * <p>
 * A kind of alarm: raising it logs it (when logged) as an error or as a warning.
 * </p>
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage#getAlarmClass()
 * @model
 */
public interface AlarmClass extends EObject {
	String getId();

	void setId(String value);

	String getTitle();

	void setTitle(String value);

	String getDescription();

	void setDescription(String value);

	boolean isError();

	void setError(boolean value);

	boolean isLogged();

	void setLogged(boolean value);
} // AlarmClass
