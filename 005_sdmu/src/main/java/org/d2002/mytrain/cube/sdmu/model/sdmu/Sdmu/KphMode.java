/*
 * Lists the modes a DecoderMesuredItem uses for its mode and fallbackMode, as EMF enumerator
 * constants whose values 0 to 3 match their ordinals. Lookups by literal, by name or by int return
 * null when nothing matches.
 */
package org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum KphMode implements Enumerator {
	EXTRAPOLATION(0, "Extrapolation", "Extrapolation"),
	EVALUATION(1, "Evaluation", "Evaluation"),
	CALIBRATION(2, "Calibration", "Calibration"),
	MESURED(3, "mesured", "mesured");

	public static final int EXTRAPOLATION_VALUE = 0;
	public static final int EVALUATION_VALUE = 1;
	public static final int CALIBRATION_VALUE = 2;
	public static final int MESURED_VALUE = 3;

	private static final KphMode[] VALUES_ARRAY = new KphMode[] {
			EXTRAPOLATION, EVALUATION, CALIBRATION, MESURED, };

	public static final List<KphMode> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * The match is case-sensitive, so "Calibration" gives CALIBRATION while "calibration" gives
	 * null, and MESURED is found only by "mesured".
	 */
	public static KphMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			KphMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static KphMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			KphMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0 to 3 falls through the switch and returns null.
	 */
	public static KphMode get(int value) {
		switch (value) {
		case EXTRAPOLATION_VALUE:
			return EXTRAPOLATION;
		case EVALUATION_VALUE:
			return EVALUATION;
		case CALIBRATION_VALUE:
			return CALIBRATION;
		case MESURED_VALUE:
			return MESURED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private KphMode(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal, not the constant name, so MESURED prints as "mesured".
	 */
	public String toString() {
		return literal;
	}
	
}
