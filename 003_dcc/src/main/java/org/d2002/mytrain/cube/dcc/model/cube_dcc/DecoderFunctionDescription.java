package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DecoderFunctionDescription</b></em>'.
 * <p>
 * The description of one decoder function (F0, F1...).
 * </p>
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage#getDecoderFunctionDescription()
 * @model
 */
public interface DecoderFunctionDescription extends EObject {
	int getNumber();

	void setNumber(int value);

	String getName();

	void setName(String value);

	boolean isActivated();

	void setActivated(boolean value);

	DecoderFunctionType getType();

	void setType(DecoderFunctionType value);

	DecoderFunctionBehavior getBehavior();

	void setBehavior(DecoderFunctionBehavior value);
} // DecoderFunctionDescription
