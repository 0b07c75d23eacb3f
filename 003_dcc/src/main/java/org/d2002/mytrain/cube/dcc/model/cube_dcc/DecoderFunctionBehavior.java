/*
 * Defines the two ways a decoder function can act, toggle and momentary. Each carries an int code,
 * an upper-case name and a literal that differs from the name. Because toString returns the
 * literal, get(String) and the factory's string conversion work on the literal, while getByName
 * works on the name. Every lookup returns null when nothing matches.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DecoderFunctionBehavior</b></em>'.
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage#getDecoderFunctionBehavior()
 * @model
 */
public enum DecoderFunctionBehavior implements Enumerator {
	TOGGLE(0, "TOGGLE", "Interrupteur"),

	MOMENTARY(1, "MOMENTARY", "Poussoir");

	public static final int TOGGLE_VALUE = 0;

	public static final int MOMENTARY_VALUE = 1;

	private static final DecoderFunctionBehavior[] VALUES_ARRAY =
		new DecoderFunctionBehavior[] {
			TOGGLE,
			MOMENTARY,
		};

	public static final List<DecoderFunctionBehavior> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches only the literal: get("Poussoir") yields MOMENTARY, but get("MOMENTARY") yields
	 * null, as does a null argument.
	 */
	public static DecoderFunctionBehavior get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DecoderFunctionBehavior result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Looks up by constant name instead: getByName("TOGGLE") yields TOGGLE, while
	 * getByName("Interrupteur") yields null.
	 */
	public static DecoderFunctionBehavior getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DecoderFunctionBehavior result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 map to a constant; any other code gives null.
	 */
	public static DecoderFunctionBehavior get(int value) {
		switch (value) {
			case TOGGLE_VALUE: return TOGGLE;
			case MOMENTARY_VALUE: return MOMENTARY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DecoderFunctionBehavior(int value, String name, String literal) {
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
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //DecoderFunctionBehavior
